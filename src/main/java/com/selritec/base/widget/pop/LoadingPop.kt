/*
 * Shows a centred loading popup with an optional message; a null or blank message hides the title
 * view.
 */
package com.selritec.base.widget.pop

import android.content.Context
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.R
import com.selritec.base.databinding.BasePopLoadingBinding

//------>> loadingPop

class LoadingPop(context: Context, val msg: String? = "") : CenterPopupView(context) {
    val mBinding by lazy { BasePopLoadingBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.base_pop_loading
    }

    override fun onCreate() {
        super.onCreate()
        // The text is still assigned while hidden, so a blank msg leaves an invisible view holding
        // that text.
        mBinding.loadinTitle.isVisible = !msg.isNullOrBlank()
        mBinding.loadinTitle.text = msg
    }
}
