/*
 * Shows a centered popup reporting a failed exchange, set up through its nested Builder and filled
 * in from it in onCreate. onCreate copies the message, the button text and the alignment flag onto
 * the bound views. The single button runs positiveButtonListener, then dismisses.
 */
package com.selritec.personalcenter.ui.membercode

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.personalcenter.R
import com.selritec.personalcenter.databinding.PersonalPopExchangeFailedBinding

class ExchangeFailedPop private constructor(builder: Builder) : CenterPopupView(builder.context) {

    /**
     * Binds to popupImplView on first access, which here happens in onCreate after
     * super.onCreate().
     */
    val mBinding: PersonalPopExchangeFailedBinding by lazy {
        PersonalPopExchangeFailedBinding.bind(popupImplView)
    }

    private val builder = builder

    override fun getImplLayoutId(): Int {
        return R.layout.personal_pop_exchange_failed
    }

    /**
     * Every field has a default of an empty string, false or a no-op lambda, so build() works even
     * when nothing is set.
     */
    class Builder(val context: Context) {
        var isCenterLeft = false
        var title: String = ""
        var msg: String = ""
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        var positiveButtonListener: () -> Unit = {}
        var negativeButtonListener: () -> Unit = {}

        fun build(): ExchangeFailedPop {
            return ExchangeFailedPop(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // A blank value, such as the default "" or "  ", keeps the text the layout already has.
        if (builder.msg.isNotBlank()) {
            mBinding.tvRedeemFailedMsg.text = builder.msg
        }
        if (builder.positiveButtonText.isNotBlank()) {
            mBinding.tvRedeemIKnow.text = builder.positiveButtonText
        }
        mBinding.tvRedeemIKnow.clickNoRepeat {
            builder.positiveButtonListener()
            dismiss()
        }
        // With isCenterLeft true the message aligns to the start edge; otherwise it is centered
        // horizontally.
        mBinding.tvRedeemFailedMsg.gravity =
            if (builder.isCenterLeft) Gravity.START else Gravity.CENTER_HORIZONTAL
    }
}
