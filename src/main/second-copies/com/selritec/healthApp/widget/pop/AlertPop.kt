/*
 * Centered XPopup dialog set up through a nested Builder: callers set the title, message, button
 * texts and listeners, then build() hands the builder to the private constructor. onCreate reads
 * those values once and shows only the views whose text is not blank. It wires each button to run
 * its listener and then dismiss. A long press on the message copies it to the clipboard.
 */
package com.selritec.healthApp.widget.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.PopAlertBinding
import com.selritec.healthApp.util.clickNoRepeat
import com.selritec.healthApp.widget.MyToast

class AlertPop private constructor(private val builder: Builder) : CenterPopupView(builder.context) {
    /**
     * Defaults are empty strings and no-op listeners, so any unset text hides its view and an
     * unset button only dismisses.
     */
    class Builder(val context: Context) {
        var title: String = ""
        var msg: String = ""

        var positiveButtonText: String = ""
        var negativeButtonText: String = ""

        var positiveButtonListener: () -> Unit = {}
        var negativeButtonListener: () -> Unit = {}

        fun build() = AlertPop(this)

    }

    val mBinding: PopAlertBinding by lazy { PopAlertBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_alert
    }

    override fun onCreate() {
        super.onCreate()
        if (builder.title.isNotBlank()) mBinding.tvTitle.text = builder.title
        mBinding.tvTitle.isVisible = builder.title.isNotBlank()

        if (builder.msg.isNotBlank()) mBinding.tvMsg.text = builder.msg
        mBinding.tvMsg.isVisible = builder.msg.isNotBlank()

        if (builder.negativeButtonText.isNotBlank()) mBinding.tvLeft.text = builder.negativeButtonText
        mBinding.tvLeft.isVisible = builder.negativeButtonText.isNotBlank()
        if (builder.positiveButtonText.isNotBlank()) mBinding.tvRight.text = builder.positiveButtonText
        mBinding.tvRight.isVisible = builder.positiveButtonText.isNotBlank()

        // Each listener runs before dismiss() is called.
        mBinding.tvLeft.clickNoRepeat {
            builder.negativeButtonListener.invoke()
            dismiss()
        }
        mBinding.tvRight.clickNoRepeat {
            builder.positiveButtonListener.invoke()
            dismiss()
        }
        // v2 follows the left button's visibility; for example, with no negative text only the
        // right button shows and v2 is hidden.
        mBinding.v2.isVisible = builder.negativeButtonText.isNotBlank()

        // Returning true consumes the long press, so no regular click follows it.
        mBinding.tvMsg.setOnLongClickListener {
            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", mBinding.tvMsg.text.toString())
            clipboard.setPrimaryClip(clip)
            MyToast.show("已复制")
            return@setOnLongClickListener true
        }
    }
}
