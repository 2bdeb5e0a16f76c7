/*
 * Shows a centered success popup whose message, two buttons and handlers come from a Builder.
 * onCreate reads the Builder's fields once, when the popup is created. Each text view is filled
 * and shown only when its text is not blank. Each button runs its listener and then dismisses the
 * popup.
 */
package com.selritec.writing.redeemcode

import android.content.Context
import android.view.Gravity
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.writing.R
import com.selritec.writing.databinding.WritePopWritingRedeemSuccessBinding

class WritingRedeemSuccessPop private constructor(private val builder: Builder) : CenterPopupView(builder.context) {

    /**
     * Bound to the view inflated from getImplLayoutId, so it is first read in onCreate.
     */
    val mBinding by lazy { WritePopWritingRedeemSuccessBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.write_pop_writing_redeem_success


    override fun onCreate() {
        super.onCreate()


        if (builder.msg.isNotBlank()) {
            mBinding.tvRedeemSuccessMsg.text = builder.msg
        }
        // Whitespace-only text such as " " counts as blank and hides the view.
        mBinding.tvRedeemSuccessMsg.isVisible = builder.msg.isNotBlank()

        if (builder.negativeButtonText.isNotBlank()) {
            mBinding.tvRedeemToUse.text = builder.negativeButtonText
        }
        mBinding.tvRedeemToUse.isVisible = builder.negativeButtonText.isNotBlank()

        if (builder.positiveButtonText.isNotBlank()) {
            mBinding.tvRedeemIKnow.text = builder.positiveButtonText
        }
        mBinding.tvRedeemIKnow.isVisible = builder.positiveButtonText.isNotBlank()


        // The listener runs before dismiss().
        mBinding.tvRedeemToUse.clickNoRepeat {
            builder.negativeButtonListener.invoke()
            dismiss()
        }

        mBinding.tvRedeemIKnow.clickNoRepeat {
            builder.positiveButtonListener.invoke()

            dismiss()
        }


        // When isCenterLeft is true the message aligns to the start; otherwise it is centered
        // horizontally.
        mBinding.tvRedeemSuccessMsg.gravity = if (builder.isCenterLeft) Gravity.START else Gravity.CENTER_HORIZONTAL

    }

    class Builder(val context: Context) {
        var title: String = ""
        var msg: String = ""
        var isCenterLeft: Boolean = false
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        /**
         * Both listeners default to no-op lambdas, so they can be invoked without a null check.
         */
        var negativeButtonListener: () -> Unit = {}
        var positiveButtonListener: () -> Unit = {}


        fun build() = WritingRedeemSuccessPop(this)
    }
}
