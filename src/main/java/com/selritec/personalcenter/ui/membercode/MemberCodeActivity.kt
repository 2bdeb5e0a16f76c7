/*
 * Reads a six-character code from the text field, asks the view model to redeem it, and shows a
 * success or failure pop-up depending on which of the two returned LiveData values fires. The
 * filters set in init keep the field to upper-case letters and digits, so the click handler only
 * checks length.
 */
package com.selritec.personalcenter.ui.membercode

import android.content.Intent
import android.text.InputFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.AlphaNumericInputFilter
import com.selritec.personalcenter.databinding.PersonalActivityMemberCodeBinding
import com.selritec.personalcenter.ui.order.OrderListActivity
import com.xuexiang.xui.utils.StatusBarUtils

@Route(path = "/personal/membercode")
class MemberCodeActivity : BaseVMActivity<PersonalActivityMemberCodeBinding, MemberCodeViewModel>() {

    override fun init() {
        StatusBarUtils.setStatusBarDarkMode(this)
        isStatusBarVisible = false
        mBinding.ivBack.clickNoRepeat { onBackPressed() }

        //仅支持输入字母和数字，自动转大写
        mBinding.etCode.filters = mBinding.etCode.filters.run {
            // Copying the existing filters and inserting at 0 and 1 keeps any filters already set
            // while running the alphanumeric filter before upper-casing.
            mutableListOf(*this).apply {
                add(0, AlphaNumericInputFilter())
                add(1, InputFilter.AllCaps())
            }.toTypedArray()
        }
    }

    override fun initClick() {
        mBinding.tvExchange.clickNoRepeat {
            val code = mBinding.etCode.text?.trim().toString()
            // Trimming first means " AB12CD " passes as six characters; any other length shows a
            // toast and sends no request.
            if (code.isNotEmpty() && code.length == 6) {
                exchange(code)
            } else {
                showToast("请输入6位邀请码")
            }
        }
    }

    private fun exchange(code: String) {
        val rst = mViewModel.exchange(code)
        // Each tap creates and observes fresh LiveData, so earlier requests' observers stay
        // attached.
        rst.first.observe(this) {
            val ctx = this
            ExchangeSuccessPop.Builder(this).run {
                msg = "恭喜您成为声智尊享会员，快去体验使用智能翻译、语音转写、智能写作等功能吧！"
                // Tapping the positive button opens the order list.
                positiveButtonListener = {
                    startActivity(Intent(ctx, OrderListActivity::class.java))
                }
                build().showPop(true, false)
            }
        }
        rst.second.observe(this) { showFailedPop(it) }
    }

    private fun showFailedPop(failedMsg: String?) {
        ExchangeFailedPop.Builder(this).run {
            msg = failedMsg!!
            build()
        }.showPop(true, false)
    }

}
