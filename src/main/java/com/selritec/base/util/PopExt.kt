/*
 * Wraps a popup view in an XPopup builder with back-press, outside-touch and edit-focus settings;
 * showPop then shows it with edit autofocus left off.
 */
package com.selritec.base.util

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

fun BasePopupView.init(
    isBack: Boolean = true, isTouch: Boolean = true, canEdit: Boolean = false,
): BasePopupView = XPopup.Builder(context)
    .dismissOnBackPressed(isBack)
    .dismissOnTouchOutside(isTouch)
    .autoFocusEditText(canEdit)
    .asCustom(this)

fun BasePopupView.showPop(isBack: Boolean = true, isTouch: Boolean = true) {
    init(isBack, isTouch).show()
}
