/*
 * Shows a centered loading popup with no dim background and an image loaded by Glide. Back press
 * and outside touches cannot close it. One companion reference tracks the current popup, so a new
 * show replaces one still on screen and dismiss clears the reference.
 */
package com.selritec.base.widget.pop

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.R
import com.selritec.base.databinding.BasePopRobotLoadingBinding

class RobotLoading(
    context: Context,
    val msg: String,
) : CenterPopupView(context) {
    /**
     * The binding is created lazily on first use in onCreate, not when the popup is constructed.
     */
    val mBinding by lazy {
        BasePopRobotLoadingBinding.bind(popupImplView)
    }

    companion object {
        private var loading: BasePopupView? = null

        fun show(
            context: Context,
            msg: String = ""
        ) {
            // Only a popup still showing is dismissed; the reference is overwritten either way.
            if (loading?.isShow == true) RobotLoading.dismiss()

            loading = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(RobotLoading(context, msg))

            loading?.show()
        }

        fun dismiss() {
            loading?.dismiss()
            loading = null
        }
    }

    override fun getImplLayoutId(): Int = R.layout.base_pop_robot_loading

    override fun onCreate() {
        super.onCreate()
        Glide.with(mBinding.ivLoading)
            .load(R.drawable.base_gif_robot_loading)
            .into(mBinding.ivLoading)
    }

}
