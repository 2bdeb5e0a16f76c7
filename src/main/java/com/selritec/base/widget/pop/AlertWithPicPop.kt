/*
 * Shows a centred dialog like the plain alert, but with a head image, a styled message and an
 * optional positive-button colour, all read from a Builder in onCreate. Blank texts hide their
 * views, and zero resource and colour values keep the layout's defaults. Each button runs its
 * listener and then dismisses the dialog. A long press on the message copies it as plain text.
 */
package com.selritec.base.widget.pop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.R
import com.selritec.base.databinding.BasePopAlertWithPicBinding
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showToast

class AlertWithPicPop private constructor(private val builder: Builder) :
    CenterPopupView(builder.context) {

    val mBinding by lazy { BasePopAlertWithPicBinding.bind(popupImplView) }

    /**
     * Has no chaining setters, so callers assign the properties directly. The popup keeps this
     * builder, so assignments made before the dialog is created still take effect.
     */
    class Builder(val context: Context) {
        /**
         * 0 means no image is set, and the layout's own image stays.
         */
        @DrawableRes
        var headPicRes: Int = 0
        var title: String = ""
            set(value) {
                field = value
            }
        /**
         * A CharSequence, so spans in the message reach the TextView, while copying drops them
         * through toString().
         */
        var msg: CharSequence = ""
            set(value) {
                field = value
            }
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        var positiveButtonListener: () -> Unit = {}
        var negativeButtonListener: () -> Unit = {}
        var isCenterLeft: Boolean = false
        /**
         * A colour int, not a resource id. 0 keeps the layout's colour, so a fully transparent
         * colour cannot be chosen through this field.
         */
        var positiveTextColor: Int = 0

        fun build(): AlertWithPicPop {
            return AlertWithPicPop(this)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_pop_alert_with_pic
    }

    override fun onCreate() {
        super.onCreate()

        if (builder.title.isNotBlank()) {
            mBinding.tvTitle.text = builder.title
        }
        mBinding.tvTitle.isVisible = builder.title.isNotBlank()

        if (builder.msg.isNotBlank()) {
            mBinding.tvMsg.text = builder.msg
        }
        mBinding.tvMsg.isVisible = builder.msg.isNotBlank()

        if (builder.headPicRes != 0) {
            mBinding.ivHeadPic.setImageResource(builder.headPicRes)
        }

        if (builder.negativeButtonText.isNotBlank()) {
            mBinding.tvLeft.text = builder.negativeButtonText
        }
        mBinding.tvLeft.isVisible = builder.negativeButtonText.isNotBlank()

        if (builder.positiveButtonText.isNotBlank()) {
            mBinding.tvRight.text = builder.positiveButtonText
        }
        // The colour is applied even when a blank positive text hides the button.
        if (builder.positiveTextColor != 0) {
            mBinding.tvRight.setTextColor(builder.positiveTextColor)
        }
        mBinding.tvRight.isVisible = builder.positiveButtonText.isNotBlank()

        mBinding.tvLeft.clickNoRepeat {
            builder.negativeButtonListener.invoke()
            dismiss()
        }

        // The listener runs before dismiss(), so an exception in it leaves the dialog open.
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
            // Returning true ends the long press here, so the view gets no click from it.
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("text", mBinding.tvMsg.text.toString())
            cmb.setPrimaryClip(mClipData)
            showToast("已复制")
            return@setOnLongClickListener true
        }
    }
}
