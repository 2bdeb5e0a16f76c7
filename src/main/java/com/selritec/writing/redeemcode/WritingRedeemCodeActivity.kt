/*
 * Redeem-code screen: the input field accepts only upper-case letters and digits. A tap on the
 * exchange button checks that the trimmed code is exactly six characters before it asks the view
 * model. The observer turns each result into a popup. Success shows the redeemed amount, with a
 * button that opens the main home; the three failure outcomes show the server message in a failure
 * popup.
 */
package com.selritec.writing.redeemcode

import android.text.InputFilter
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.AlphaNumericInputFilter
import com.selritec.data.router.AppRouter
import com.selritec.writing.databinding.WriteActivityWritingRedeemCodeBinding

/**
 * Description: 兑换码兑换页面
 */
class WritingRedeemCodeActivity : BaseVMActivity<WriteActivityWritingRedeemCodeBinding, WritingRedeemCodeViewModel>() {
    override fun init() {
        isStatusBarVisible = false
        mBinding.ivBack.clickNoRepeat {
            onBackPressed()
        }
        // 添加英文和数字输入过滤器
        val charSequence = listOf<InputFilter>(*mBinding.etWritingRedeemInput.filters)
        val messageList = mutableListOf<InputFilter>()
        messageList.addAll(charSequence)
        messageList.add(0, AlphaNumericInputFilter())
        messageList.add(1, InputFilter.AllCaps())
        mBinding.etWritingRedeemInput.filters = messageList.toTypedArray()
    }

    override fun initClick() {
        mBinding.tvWritingRedeemExchange.clickNoRepeat {
            val inputCode = mBinding.etWritingRedeemInput.text?.trim().toString()
            // A code such as "AB12C " trims to five characters and is rejected here with a toast;
            // only six-character codes reach the view model.
            if (inputCode.isEmpty() || inputCode.length != 6) {
                showToast("请输入6位邀请码")
                return@clickNoRepeat
            }
            mViewModel.getRedeemCodeResult(inputCode)
        }
    }

    override fun observeData() {
        super.observeData()
        mViewModel.redeemCodeResult.observe(this) {
            when (it.first) {
                ExchangeResult.EXCHANGE_OK -> {
                    val wordCount = it.second
                    // On success the amount arrives as a string; if it is null, no popup appears.
                    if (wordCount != null) {
                        WritingRedeemSuccessPop.Builder(this).apply {
                            msg = "已兑换${wordCount}小易豆，快去试试小易写作，开启您的创作之旅吧"
                            positiveButtonText = "知道了"
                            negativeButtonText = "去使用"
                            negativeButtonListener = {
                                AppRouter.startMainHome()
                            }
                        }
                            .build()
                            .showPop(true, false)
                    }
                }

                ExchangeResult.EXCHANGE_NOT_EXIST,
                ExchangeResult.EXCHANGE_LIMITED,
                ExchangeResult.EXCHANGE_USED_EXPIRE -> {
                    showFailedPop(it.second)
                }

                else -> {}
            }
        }
    }

    private fun showFailedPop(failedMsg: String?) {
        WritingRedeemFailedPop.Builder(this).apply {
            // A null message becomes empty, and the failure popup then hides its message text.
            msg = failedMsg ?: ""
            positiveButtonText = "知道了"
        }
            .build()
            .showPop(true, false)
    }

}
