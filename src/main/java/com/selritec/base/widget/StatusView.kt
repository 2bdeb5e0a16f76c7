package com.selritec.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Placeholder as tall as the system status bar, for layouts drawn under it. */
class StatusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), if (id > 0) resources.getDimensionPixelSize(id) else 0)
    }
}
