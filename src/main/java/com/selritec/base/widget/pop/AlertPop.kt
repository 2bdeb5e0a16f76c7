/*
 * Shows a centred confirmation dialog whose title, message and two buttons come from a Builder
 * that the popup keeps by reference and reads only in onCreate. Any text that is blank hides its
 * view. Each button runs its listener and then dismisses the dialog. A long press on the message
 * copies it to the clipboard as plain text.
 */
package com.selritec.base.widget.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.R
import com.selritec.base.databinding.BasePopAlertBinding
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showToast

class AlertPop private constructor(private val builder: Builder) :
    CenterPopupView(builder.context) {

    /**
     * Created on first access, which happens in onCreate after super.onCreate(), and then reused
     * for every later view lookup.
     */
    val mBinding by lazy { BasePopAlertBinding.bind(popupImplView) }

    /**
     * Holds the dialog settings, and each set method returns the builder for chaining. Because
     * onCreate reads these fields, a change made after build() but before the dialog is created
     * still shows up.
     */
    class Builder(val context: Context) {
        /**
         * An empty or whitespace-only value hides the matching view instead of showing blank text;
         * the custom setter only stores the value.
         */
        var title: String = ""
            set(value) {
                field = value
            }
        var msg: String = ""
            set(value) {
                field = value
            }
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        /**
         * Listeners default to doing nothing, so a button with text but no listener just dismisses
         * the dialog.
         */
        var positiveButtonListener: () -> Unit = {}
        var negativeButtonListener: () -> Unit = {}
        /**
         * True aligns the message to the start edge; false keeps it centred horizontally.
         */
        var isCenterLeft: Boolean = false
        fun setTitle(v: String) = apply { title = v }
        fun setMsg(v: String) = apply { msg = v }
        fun setPositiveButtonText(v: String) = apply { positiveButtonText = v }
        fun setNegativeButtonText(v: String) = apply { negativeButtonText = v }
        fun setPositiveButtonListener(v: () -> Unit) = apply { positiveButtonListener = v }
        fun setNegativeButtonListener(v: () -> Unit) = apply { negativeButtonListener = v }
        fun setCenterLeft(v: Boolean) = apply { isCenterLeft = v }
        fun build(): AlertPop {
            return AlertPop(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_pop_alert
    }

    override fun onCreate() {
        super.onCreate()

        // Text is assigned only when it is not blank, so a blank title leaves the layout's own
        // text in the hidden view.
        if (builder.title.isNotBlank()) {
            mBinding.tvTitle.text = builder.title
        }
        mBinding.tvTitle.isVisible = builder.title.isNotBlank()

        if (builder.msg.isNotBlank()) {
            mBinding.tvMsg.text = builder.msg
        }
        mBinding.tvMsg.isVisible = builder.msg.isNotBlank()

        if (builder.negativeButtonText.isNotBlank()) {
            mBinding.tvLeft.text = builder.negativeButtonText
        }
        mBinding.tvLeft.isVisible = builder.negativeButtonText.isNotBlank()

        if (builder.positiveButtonText.isNotBlank()) {
            mBinding.tvRight.text = builder.positiveButtonText
        }
        mBinding.tvRight.isVisible = builder.positiveButtonText.isNotBlank()

        // The listener runs before dismiss(), so it sees the dialog still showing; if the listener
        // throws, dismiss() is not reached.
        mBinding.tvLeft.clickNoRepeat {
            builder.negativeButtonListener.invoke()
            dismiss()
        }

        mBinding.tvRight.clickNoRepeat {
            builder.positiveButtonListener.invoke()
            dismiss()
        }

        //msg是否居左显示
        mBinding.tvMsg.gravity =
            if (builder.isCenterLeft) Gravity.START else Gravity.CENTER_HORIZONTAL
        //---->> 如果取消按钮为空，取消右侧竖线
        mBinding.v2.isVisible = builder.negativeButtonText.isNotBlank()

        //长按弹窗文字进行复制
        mBinding.tvMsg.setOnLongClickListener {
            // Copies the message view's current text, which after onCreate is builder.msg.
            // Returning true consumes the long press, so no click follows it.
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("text", mBinding.tvMsg.text.toString())
            cmb.setPrimaryClip(mClipData)
            showToast("已复制")
            return@setOnLongClickListener true
        }
    }


}
