package com.selritec.common.widget

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * A TouchDelegate for several children of one parent. A gesture goes to the target whose rect
 * holds its ACTION_DOWN point, the first added winning where rects overlap, and stays with it until
 * ACTION_UP or ACTION_CANCEL. Adding a view again replaces its rect.
 */
class TreeTouchDelegate(bounds: Rect, delegateView: View) : TouchDelegate(bounds, delegateView) {

    private val targets = LinkedHashMap<View, Pair<Rect, TouchDelegate>>()
    private var current: TouchDelegate? = null

    fun addTarget(rect: Rect, view: View) {
        val bounds = Rect(rect)
        targets[view] = bounds to TouchDelegate(bounds, view)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            current = targets.values.firstOrNull { it.first.contains(x, y) }?.second
        }
        val delegate = current ?: return false
        val handled = delegate.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            current = null
        }
        return handled
    }
}
