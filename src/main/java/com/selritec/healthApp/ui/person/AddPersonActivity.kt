/*
 * Person information screen. On open it fills the phone field from the current user and the name
 * field from the stored nickname. The save button checks the nickname and then sends it through
 * the view model, closing the screen when a result arrives. The companion starters pass optional
 * "personInfo" and "mine" extras, which the activity reads lazily from its intent.
 */
package com.selritec.healthApp.ui.person

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.os.Bundle
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.model.CardType
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.databinding.AppActivityAddPersonBinding
import com.selritec.healthApp.widget.pop.SMSVerificationPop
import com.selritec.healthApp.widget.pop.SinglePicker

/**
 * 人员信息页面，保存时仅提交昵称
 */
@Route(path = "/app/addperson")
class AddPersonActivity : BaseVMActivity<AppActivityAddPersonBinding, AddPersonViewModel>() {

    companion object {
        fun start(context: Context, bundle: Bundle? = null) {
            context.jumpTo(AddPersonActivity::class.java, bundle)
        }

        /**
         * Adds the first entry of LocalDataUtils.persons under "personInfo" only when UserManager
         * reports complete user info; "mine" is set to true in either case.
         */
        fun startSelf(context: Context) {
            val bundle = Bundle()
            if (UserManager.isCompleteUserInfo()) {
                bundle.putSerializable("personInfo", LocalDataUtils.persons[0])
            }
            bundle.putBoolean("mine", true)
            context.jumpTo(AddPersonActivity::class.java, bundle)
        }
    }

    private var isEditPersonInfo = false

    private val cardTypePicker by lazy {
        SinglePicker(this, CardType.toCardList())
    }

    /**
     * This is null when the launching Bundle has no "personInfo" entry, as when start() is called
     * without a bundle; the nullable cast keeps that from throwing.
     */
    private val personInfoBean by lazy {
        intent.getSerializableExtra("personInfo") as PersonInfoBean?
    }

    private val mine by lazy {
        intent.getBooleanExtra("mine", false)
    }

    private var currentNo = ""

    override fun init() {
        setTitle("人员信息")

        mBinding.apply {
            tvSubmit.text = "保存"
            // Falls back to an empty string when no user is loaded, so the field never receives
            // null.
            cvPhone.value = UserManager.user.value?.phone ?: ""
            cvName.value = SpUtil.getNickname() ?: ""
        }
    }

    override fun observeData() {
        super.observeData()
    }

    override fun initClick() {
        super.initClick()
        mBinding.tvSubmit.clickNoRepeat {
            mBinding.apply {
                val userName = cvName.value
                val cardType = cvCardType.value
                val cardNo = cvCardNo.value
                val phone = cvPhone.value
                // Checks run in order: a blank name shows the first toast, an 11-character name
                // shows the length toast, and only a name of 1 to 10 characters reaches submit().
                if (userName.isBlank()) {
                    showToast("请输入昵称")
                } else if (userName.length > 10) {
                    showToast("昵称不能超过10个字符")
                } else {
                    submit()
                }
            }
        }
    }

    private fun submit(code: String = "") {
        mBinding.apply {
            val userName = cvName.value
            val cardType = cvCardType.value
            val cardNo = cvCardNo.value
            val phone = cvPhone.value

            // Observes the result of submitNickName with this activity as owner; each emission
            // finishes the screen, and the success toast shows only when isEditPersonInfo is true.
            mViewModel.submitNickName(userName).observe(this@AddPersonActivity) {
                finish()
                if (isEditPersonInfo){ showToast("保存成功") }
            }
        }
    }

    /**
     * A captcha is sent before the popup opens; the popup's resend button sends another to the
     * same number, and finishing input passes the entered code to submit().
     */
    private fun sendSMS(phone: String) {
        mViewModel.sendCaptcha(phone)
        SMSVerificationPop.Builder(this).apply {
            setTitle("请填写手机短信验证码")
            setMsg("已发送到:$phone")
            setSendCodeButtonListener {
                mViewModel.sendCaptcha(phone)
            }
            setInputFinishListener {
                submit(it)
            }
        }
            .build()
            .showPop()
    }
}
