/*
 * Centered popup that shows a failure message and one confirm button. It is configured through a
 * Builder whose fields are read once in onCreate. Callers set the Builder fields, call build and
 * then show the popup; blank text hides the matching view.
 */
package com.selritec.writing.redeemcode

import android.content.Context
import android.view.Gravity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.writing.R
import com.selritec.writing.databinding.WritePopWritingRedeemFailedBinding

class WritingRedeemFailedPop private constructor(private val builder: Builder)
    :CenterPopupView(builder.context
) {

    class Builder(val context: Context){
        // 标题
        var title: String = ""
        // 描述
        var msg: String = ""
        // 确认按钮文字
        var positiveButtonText: String = ""
        // 否定按钮文字
        var negativeButtonText: String = ""
        // 确认按钮监听
        var positiveButtonListener: () -> Unit = {}
        // 否定按钮监听
        var negativeButtonListener: () -> Unit = {}
        // 描述靠左展示
        var isCenterLeft:Boolean = false

        fun build() = WritingRedeemFailedPop(this)
    }

    /**
     * Created on first access, which happens in onCreate.
     */
    val mBinding by lazy {
        WritePopWritingRedeemFailedBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.write_pop_writing_redeem_failed

    override fun onCreate() {
        super.onCreate()
        // The text is set only when it is not blank; the next line hides the view for a blank
        // message.
        if(builder.msg.isNotBlank()){
            mBinding.tvRedeemFailedMsg.setText(builder.msg)
        }
        mBinding.tvRedeemFailedMsg.visibility = if(builder.msg.isBlank()) View.GONE else View.VISIBLE
        if(builder.positiveButtonText.isNotBlank()){
            mBinding.tvRedeemIKnow.setText(builder.positiveButtonText)
        }
        mBinding.tvRedeemIKnow.visibility = if(builder.positiveButtonText.isBlank()) View.GONE else View.VISIBLE
        // The listener runs before the popup is dismissed; the activity keeps the default no-op
        // listener.
        mBinding.tvRedeemIKnow.clickNoRepeat {
            builder.positiveButtonListener.invoke()
            dismiss()
        }
        // isCenterLeft aligns the message to the start edge; otherwise it is centered
        // horizontally.
        mBinding.tvRedeemFailedMsg.gravity = if(builder.isCenterLeft) Gravity.START else Gravity.CENTER_HORIZONTAL
    }

}
