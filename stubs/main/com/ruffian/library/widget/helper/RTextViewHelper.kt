// Stand-in for RWidgetHelper (not served on Maven Central): helper of the text views, with their
// compound-drawable icons.
package com.ruffian.library.widget.helper

import android.graphics.drawable.Drawable
import android.widget.TextView

open class RTextViewHelper(view: TextView) : RBaseHelper<TextView>(view) {

    fun setIconNormalLeft(icon: Drawable?): RTextViewHelper {
        val d = view.compoundDrawables
        view.setCompoundDrawablesWithIntrinsicBounds(icon, d[1], d[2], d[3])
        return this
    }
}
