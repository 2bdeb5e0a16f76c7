// Stand-in for RWidgetHelper (com.ruffian.library:RWidgetHelper-AndroidX, not served on Maven
// Central): the helper behind an R view; "normal" values are what the view shows in every state
// that has no value of its own, and no other state is set here.
package com.ruffian.library.widget.helper

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt

open class RBaseHelper<T : View>(protected val view: T) {

    fun setBackgroundColorNormal(@ColorInt color: Int): RBaseHelper<T> {
        view.setBackgroundColor(color)
        return this
    }

    fun setBackgroundDrawableNormal(drawable: Drawable?): RBaseHelper<T> {
        view.background = drawable
        return this
    }
}
