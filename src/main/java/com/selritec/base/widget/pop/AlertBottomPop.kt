/*
 * A bottom popup with a title, a message and one confirm button. In onCreate the constructor's
 * builder lambda first fills the nullable properties, and then each non-null value is copied to
 * its view. A null value leaves that view's layout text. Tapping confirm calls onClickListener and
 * then dismisses.
 */
package com.selritec.base.widget.pop

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.selritec.base.R
import com.selritec.base.databinding.BasePopAlertBottomBinding
import com.selritec.base.util.clickNoRepeat

 class AlertBottomPop(context: Context, private val builder:  (AlertBottomPop) -> Unit) : BottomPopupView(context) {


    /**标题*/
    var title: String? = null

    /**描述*/
    var msg: String? = null

    /**按钮文本*/
    var buttonText: String? = null

    /**按钮点击*/
    var onClickListener: () -> Unit = {}

    val mBinding: BasePopAlertBottomBinding by lazy {
        BasePopAlertBottomBinding.bind(popupImplView)
    }


    override fun getImplLayoutId(): Int = R.layout.base_pop_alert_bottom

    override fun onCreate() {
        super.onCreate()

        // This must run before the copies below, because properties set after onCreate never reach
        // the views.
        builder.invoke(this)
        title?.let { mBinding.tvTitle.text = it }
        msg?.let { mBinding.tvMsg.text = it }
        buttonText?.let { mBinding.tvConfirm.text = it }

        mBinding.tvConfirm.clickNoRepeat {
            onClickListener()
            dismiss()
        }
    }


}
