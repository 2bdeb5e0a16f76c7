/*
 * A centered popup with an optional title, a text input and up to two buttons. All of it is set
 * through Builder, whose values are read once in onCreate. Blank strings hide the title and the
 * buttons, but the input always stays visible. The left button calls the negative listener and
 * then dismisses. The right button passes the input's current text to the positive listener and
 * does not dismiss.
 */
package com.selritec.base.widget.pop

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.R
import com.selritec.base.databinding.BasePopAlertCenterInputBinding
import com.selritec.base.util.clickNoRepeat

/**
 * Built only through Builder.build(); a blank title or button text hides its matching view.
 */
class AlertCenterInputPop private constructor(private val builder: Builder) :
    CenterPopupView(builder.context) {

    val mBinding: BasePopAlertCenterInputBinding by lazy {
        BasePopAlertCenterInputBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.base_pop_alert_center_input

    override fun onCreate() {
        super.onCreate()
        mBinding.tvMsg.requestFocus()
        if (builder.title.isNotBlank())
            mBinding.tvTitle.text = builder.title
        mBinding.tvTitle.visibility = if (builder.title.isNotBlank()) VISIBLE else GONE
        if (builder.msg.isNotBlank()) {
            mBinding.tvMsg.setText(builder.msg)
            // This puts the cursor after the preset text. For example, msg "abc" leaves the cursor
            // at 3.
            mBinding.tvMsg.setSelection(builder.msg.length)
        }
        // The input field stays visible; a blank msg only leaves it without preset text.
        mBinding.tvMsg.visibility = VISIBLE
        if (builder.negativeButtonText.isNotBlank()) {
            mBinding.tvLeft.text = builder.negativeButtonText
        }
        mBinding.tvLeft.visibility = if (builder.negativeButtonText.isNotBlank()) VISIBLE else GONE
        if (builder.positiveButtonText.isNotBlank())
            mBinding.tvRight.text = builder.positiveButtonText
        mBinding.tvRight.visibility = if (builder.positiveButtonText.isNotBlank()) VISIBLE else GONE
        mBinding.tvLeft.clickNoRepeat {
            builder.negativeButtonListener()
            dismiss()
        }
        // This does not dismiss, so the listener decides when the popup closes. It receives "" if
        // the input is empty.
        mBinding.tvRight.clickNoRepeat {
            builder.positiveButtonListener(mBinding.tvMsg.text.toString())
        }
        // A true value aligns the input to the start, and false centers it.
        mBinding.tvMsg.gravity = if (builder.isCenterLeft) Gravity.START else Gravity.CENTER_HORIZONTAL
        // This is shown or hidden together with tvLeft, using the same blank test.
        mBinding.v2.visibility = if (builder.negativeButtonText.isNotBlank()) VISIBLE else GONE
    }

    class Builder(val context: Context) {

        /**标题*/
        var title: String = ""

        /**描述*/
        var msg: String = ""

        /**输入框是否居左*/
        var isCenterLeft:Boolean= false

        /**
         * Both texts default to "", so unless they are set, both buttons stay hidden.
         */
        var positiveButtonText: String = ""

        var negativeButtonText: String = ""

        /**按钮点击*/
        var positiveButtonListener: (String) -> Unit = {}
        /**
         * This has no fluent setter, so it is assigned directly, for example inside the DSL block.
         */
        var negativeButtonListener: () -> Unit = {}
        fun setTitle(v: String) = apply { title = v }
        fun setMsg(v: String) = apply { msg = v }
        fun setPositiveButtonText(v: String) = apply { positiveButtonText = v }
        fun setNegativeButtonText(v: String) = apply { negativeButtonText = v }
        fun setPositiveButtonListener(v: (String) -> Unit) = apply { positiveButtonListener = v }

        /**
         * Each call makes a new popup that keeps a reference to this builder, so changes made
         * before onCreate still apply.
         */
        fun build(): AlertCenterInputPop {
            return AlertCenterInputPop(this)
        }
    }
}
