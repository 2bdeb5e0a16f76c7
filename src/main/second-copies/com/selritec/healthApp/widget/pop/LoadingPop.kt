/*
 * Centered loading popup that puts its optional message into the layout's title view and hides
 * that view when the message is null or blank.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.PopLoadingBinding

class LoadingPop(context: Context, val msg: String? ="") : CenterPopupView(context) {


    val mBinding: PopLoadingBinding by lazy { PopLoadingBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_loading
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.loadinTitle.isVisible = !msg.isNullOrBlank()
        // The text is set even while the view is hidden, and a null msg leaves it empty.
        mBinding.loadinTitle.text = msg
    }
}
