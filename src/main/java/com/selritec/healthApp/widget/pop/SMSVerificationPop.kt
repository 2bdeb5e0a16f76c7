/*
 * Shows a centered popup for entering an SMS verification code. The constructor is private, so
 * instances come only from Builder.build(). onCreate applies the optional title and message, wires
 * the resend button, the split code input and the close button, then starts the first countdown on
 * the resend button. The countdown callback writes isTimeout, which gates both paths: resend acts
 * only while it is true, and finished input reaches inputFinishListener and closes the popup only
 * while it is false.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import androidx.core.view.isVisible
import com.al.open.OnInputListener
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.countdown
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppSmsVerificationPopBinding
import com.selritec.healthApp.widget.MyToast

class SMSVerificationPop private constructor(private val builder: Builder) :
    CenterPopupView(builder.context) {
    val mBinding by lazy {
        AppSmsVerificationPopBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_sms_verification_pop
    }

    /**
     * Starts false, so input is accepted and resend is ignored until the countdown callback
     * changes it.
     */
    var isTimeout = false

    override fun onCreate() {
        super.onCreate()
        if (builder.title.isNotBlank()) {
            mBinding.tvTitle.text = builder.title
        }
        // A blank title skips the assignment above and hides the view entirely; the message below
        // follows the same rule.
        mBinding.tvTitle.isVisible = builder.title.isNotBlank()
        if (builder.msg.isNotBlank()) {
            mBinding.tvMsg.text = builder.msg
        }
        mBinding.tvMsg.isVisible = builder.msg.isNotBlank()
        // Resend is ignored while isTimeout is false; when it is true, the countdown restarts
        // first and then the caller's listener is invoked.
        clickNoRepeat(mBinding.tvSendCode) {
            if (isTimeout) {
                sendCode()
                builder.sendCodeButtonListener.invoke()
            }
        }
        mBinding.splitEdit1.setOnInputListener(object : OnInputListener {
            override fun onInputFinished(content: String) {
                // Rejects input after expiry with a toast and keeps the popup open so the user can
                // resend.
                if (isTimeout) {
                    MyToast.show("验证码已过期,请重新发送")
                    return
                }
                // The caller receives the full entered code before the popup is dismissed.
                builder.inputFinishListener.invoke(content)
                dismissPop()
            }
        })
        clickNoRepeat(mBinding.cancleIg) {
            dismissPop()
        }
        // Starts the first countdown as soon as the popup is created, using the same call the
        // resend button reuses.
        sendCode()
    }

    fun sendCode(){
        // Each flag the countdown reports on the button replaces isTimeout, which drives both the
        // resend and input checks.
        mBinding.tvSendCode.countdown(59) { isTimeout = it }
    }

    fun dismissPop() {
        dismiss()
    }

    /**
     * Settings are collected with chained setters; the defaults are empty text, which hides the
     * title and message, and no-op listeners.
     */
    class Builder(val context: Context) {
        var title = ""
        var msg = ""
        var sendCodeButtonListener: () -> Unit = {}
        var inputFinishListener: (String) -> Unit = {}
        fun setTitle(v: String) = apply { title = v }
        fun setMsg(v: String) = apply { msg = v }
        fun setSendCodeButtonListener(v: () -> Unit) = apply { sendCodeButtonListener = v }
        fun setInputFinishListener(v: (String) -> Unit) = apply { inputFinishListener = v }

        fun build(): SMSVerificationPop {
            return SMSVerificationPop(this)
        }
    }
}
