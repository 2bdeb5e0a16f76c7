/*
 * Gives getter and setter access to a view's layout width and height. Each setter also requests a
 * layout, so the new size takes effect.
 */
package com.selritec.base.widget

import android.view.View

class ViewWithSizeWrapper(private val view: View) {
    fun getWidth(): Int {
        // This is the requested size, which can be MATCH_PARENT or WRAP_CONTENT rather than
        // measured pixels.
        return view.layoutParams.width
    }

    fun setWidth(width: Int) {
        view.layoutParams.width = width
        view.requestLayout()
    }

    fun getHeight(): Int{
        return view.layoutParams.height
    }

    fun setHeight(height: Int) {
        view.layoutParams.height = height
        view.requestLayout()
    }

}
