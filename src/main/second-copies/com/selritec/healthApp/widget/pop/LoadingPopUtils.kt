/*
 * Holds one shared loading popup. showLoad dismisses any current popup before showing a new one
 * that back press and outside touches cannot close, and hideLoad dismisses it and clears the
 * field.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

object LoadingPopUtils {

    private var loadingPop: BasePopupView? = null

    fun showLoad(context: Context?, title: String?= "") {
        // With a null context nothing happens, and any popup already shown stays open.
        if (context == null) return
        loadingPop?.dismiss()
        loadingPop =
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoadingPop(context, title))
        loadingPop?.show()
    }


    fun hideLoad(){
        loadingPop?.dismiss()
        loadingPop = null
    }


}
