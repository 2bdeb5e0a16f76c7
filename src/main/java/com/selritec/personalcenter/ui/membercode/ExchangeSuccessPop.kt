/*
 * Shows a centered popup reporting a successful exchange, set up through its nested Builder the
 * same way as the failure popup. In onCreate, the message and both button labels are copied from
 * the builder when they are not blank. Each of the two buttons runs its own listener and then
 * dismisses the popup.
 */
package com.selritec.personalcenter.ui.membercode

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.personalcenter.R
import com.selritec.personalcenter.databinding.PersonalPopExchangeSuccessBinding

class ExchangeSuccessPop private constructor(builder: Builder) : CenterPopupView(builder.context) {


    /**
     * Binds to popupImplView on first access, which here happens in onCreate after
     * super.onCreate().
     */
    val mBinding: PersonalPopExchangeSuccessBinding by lazy {
        PersonalPopExchangeSuccessBinding.bind(popupImplView)
    }

    private val builder = builder

    override fun getImplLayoutId(): Int {
        return R.layout.personal_pop_exchange_success
    }


    /**
     * The defaults are empty strings and no-op listeners, so a popup built with nothing set still
     * shows the layout's own texts and just closes on either button.
     */
    class Builder(val context: Context) {
        var isCenterLeft = false
        var title: String = ""
        var msg: String = ""
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        var positiveButtonListener: () -> Unit = {}
        var negativeButtonListener: () -> Unit = {}

        fun build(): ExchangeSuccessPop {
            return ExchangeSuccessPop(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (builder.msg.isNotBlank()) {
            mBinding.tvRedeemSuccessMsg.text = builder.msg
        }
        // negativeButtonText labels tvRedeemIKnow and positiveButtonText labels tvRedeemToUse; a
        // blank value leaves the layout's text.
        if (builder.negativeButtonText.isNotBlank()) {
            mBinding.tvRedeemIKnow.text = builder.negativeButtonText
        }
        if (builder.positiveButtonText.isNotBlank()) {
            mBinding.tvRedeemToUse.text = builder.positiveButtonText
        }
        // The listener runs before dismiss() is called, for both buttons.
        mBinding.tvRedeemToUse.clickNoRepeat {
            builder.positiveButtonListener()
            dismiss()
        }
        mBinding.tvRedeemIKnow.clickNoRepeat {
            builder.negativeButtonListener()
            dismiss()
        }
    }
}
