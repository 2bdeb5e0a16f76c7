/*
 * Holds one loading popup at a time in a static field: showLoad dismisses any popup still showing,
 * then builds and shows a new one that back press and outside touches cannot close, and hideLoad
 * dismisses it and clears the field.
 */
package com.selritec.base.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

@SuppressLint("StaticFieldLeak")
object LoadingPopUtils {

    private var loadingPop: BasePopupView? = null

    fun showLoad(context: Context?, title: String = "") {
        if (context == null) return

        loadingPop?.takeIf { it.isShow }?.dismiss()

        loadingPop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LoadingPop(context, title))
            .apply {
                show()
            }
    }

    fun hideLoad() {
        loadingPop?.dismiss()
        loadingPop = null
    }
}
