// Stand-in for XUpdate's NumberProgressBar (com.github.xuexiangjys:XUpdate, not served on Maven
// Central), the download bar of the update prompt whose xupdate_* resources the supdate package
// uses: a horizontal progress bar in the reached-bar colour, with its percentage drawn at its end
// in the progress-text colour.
package com.xuexiang.xupdate.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.RIGHT
    }

    fun setProgressTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setReachedBarColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val percent = if (max > 0) progress * 100 / max else 0
        val y = (height - textPaint.ascent() - textPaint.descent()) / 2
        canvas.drawText("$percent%", (width - paddingRight).toFloat(), y, textPaint)
    }
}
