// Stand-in for RWidgetHelper (not served on Maven Central): helper of the checkable views; the top
// icon follows the checked state (the view's own drawableTop when unchecked).
package com.ruffian.library.widget.helper

import android.graphics.drawable.Drawable
import android.widget.CompoundButton

class RCheckHelper(view: CompoundButton) : RTextViewHelper(view) {

    private val iconNormalTop: Drawable? = view.compoundDrawables[1]
    private var iconCheckedTop: Drawable? = null

    fun setIconCheckedTop(icon: Drawable?): RCheckHelper {
        iconCheckedTop = icon
        onCheckedChanged()
        return this
    }

    /** Called by the view whenever it is checked or unchecked. */
    fun onCheckedChanged() {
        val checked = (view as CompoundButton).isChecked
        val d = view.compoundDrawables
        val top = if (checked && iconCheckedTop != null) iconCheckedTop else iconNormalTop
        if (d[1] !== top) view.setCompoundDrawablesWithIntrinsicBounds(d[0], top, d[2], d[3])
    }
}
