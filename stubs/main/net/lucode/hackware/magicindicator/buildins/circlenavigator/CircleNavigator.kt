// Stands in for MagicIndicator's CircleNavigator: a centred row of circles, the current page's
// circle filled.
package net.lucode.hackware.magicindicator.buildins.circlenavigator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abstracts.IPagerNavigator

class CircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val radius = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = radius / 3 }
    private var current = 0

    var circleCount = 0
        set(value) { field = value; invalidate() }

    var circleColor = 0
        set(value) { field = value; paint.color = value; invalidate() }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The filled circle jumps once a scroll passes halfway; the library's CircleNavigator
        // slides it along with the scroll.
        val page = if (positionOffset > 0.5f) position + 1 else position
        if (page != current) {
            current = page
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val step = radius * 4
        var x = (width - step * (circleCount - 1)) / 2
        for (i in 0 until circleCount) {
            paint.style = if (i == current) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
