package com.selritec.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Gap of [setDivider]'s width after each item (below it, right of it, or both for GRID), painted
 * in the colour set by [setColor]; without a colour the gap stays empty.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.VERTICAL

    private var size = 1

    private val paint = Paint().apply { color = Color.TRANSPARENT }

    fun setOrientation(value: DividerOrientation) = apply { orientation = value }

    /** [dp] true reads [width] as dp, false as pixels. */
    fun setDivider(width: Int, dp: Boolean) = apply {
        size = if (dp) (width * context.resources.displayMetrics.density).roundToInt() else width
    }

    fun setColor(color: String) = apply { paint.color = Color.parseColor(color) }

    fun setColor(color: Int) = apply { paint.color = color }

    private var startVisible = false

    /** [visible] true also leaves the gap before the first item (above it, or left of it for HORIZONTAL). */
    fun setStartVisible(visible: Boolean) = apply { startVisible = visible }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val start = if (startVisible && parent.getChildAdapterPosition(view) == 0) size else 0
        outRect.set(if (orientation == DividerOrientation.HORIZONTAL) start else 0,
            if (orientation == DividerOrientation.HORIZONTAL) 0 else start, if (orientation == DividerOrientation.VERTICAL) 0 else size,
            if (orientation == DividerOrientation.HORIZONTAL) 0 else size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (orientation != DividerOrientation.HORIZONTAL)
                c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + size).toFloat(), paint)
            if (orientation != DividerOrientation.VERTICAL)
                c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + size).toFloat(), v.bottom.toFloat(), paint)
        }
    }
}
