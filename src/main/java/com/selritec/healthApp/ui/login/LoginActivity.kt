/*
 * Phone-number login screen: it reads the area code, phone number and verification code from the
 * views, checks them, and passes them to LoginViewModel to request a code or to log in. The view
 * model answers through two LiveData fields. A sent code starts a 60-second countdown on the send
 * button, and a successful login closes the activity. The area code comes back from AreaActivity
 * through an activity-result launcher.
 */
package com.selritec.healthApp.ui.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.countdown
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.router.WebRouter
import com.selritec.healthApp.databinding.AppActivityLoginAppBinding
import com.selritec.healthApp.ui.country.AreaActivity
import com.selritec.healthApp.widget.ProtocolView

@Route(path = "/app/login")
class LoginActivity : BaseVMActivity<AppActivityLoginAppBinding, LoginViewModel>() {

    override fun init() {
        setTitle("登录")
        mBinding.protocolView
            .Editor()
            .apply {
                set(7, 20) {
                    WebRouter.startPrivacyPolicy(this@LoginActivity)
                }
                set(20, 26) {
                    WebRouter.startUserProtocol(this@LoginActivity)
                }
            }
            .commit()

        // Only a RESULT_OK result updates the area code, and its "code" extra gets a leading "+",
        // so a returned 86 shows as +86, the form the phone-length check expects.
        val launcher = registerActivityResult {
            if (it != null && it.resultCode == Activity.RESULT_OK) {
                mBinding.tvAreaCode.text = "+${it.data?.getStringExtra("code")}"
            }
        }
        mBinding.tvAreaCode.clickNoRepeat {
            launcher.launch(Intent(this, AreaActivity::class.java))
        }


    }

    override fun initClick() {
        super.initClick()
        mBinding.tvLogin.clickNoRepeat {
            login()
        }
        mBinding.tvSendCode.clickNoRepeat {
            val countryCode = mBinding.tvAreaCode.text.toString()
            val phone = mBinding.etPhone.text.toString()
            when {
                phone.isBlank() -> {
                    showToast("请输入手机号")
                }

                // The 11-digit rule applies only when the area code reads exactly +86, so any
                // other code lets a non-blank number of any length through to the confirm dialog.
                countryCode == "+86" && phone.length != 11 -> {
                    showToast("请输入正确的手机号")
                }

                else -> {
                    // The code is requested only when the user confirms the number in this dialog,
                    // and cancelling sends nothing.
                    val pop = AlertPop.Builder(this)
                        .setTitle("确认手机号码")
                        .setMsg("我们将发送验证码短信到这个号码：$countryCode $phone")
                        .setNegativeButtonText("取消")
                        .setPositiveButtonText("确定")
                        .setPositiveButtonListener {
                            mViewModel.sendCode(phone, countryCode)
                        }.build()
                    pop.showPop()
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        observe(mViewModel.verificationCodeLD) {
            mBinding.tvSendCode.countdown(60)
        }
        observe(mViewModel.loginLD) {
            finish()
        }
    }

    private fun login() {
        val phone = mBinding.etPhone.text.toString()
        val code = mBinding.etCode.text.toString()
        val countryCode = mBinding.tvAreaCode.text.toString()
        // Checks run in this order: phone, then code, then the agreement box. The first failure
        // shows a toast and stops, so the request goes out only when all three pass, and the phone
        // length is not checked here.
        when {
            phone.isBlank() -> {
                showToast("请输入手机号")
            }

            else -> {
                if (code.isBlank()) {
                    showToast("请输入验证码")
                    return
                }
                if (!mBinding.protocolView.isChecked()) {
                    showToast("登录前请先勾选用户协议")
                    return
                }
                mViewModel.login(phone, code, countryCode)

            }
        }
    }

}
