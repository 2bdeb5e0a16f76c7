package com.selritec.base.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * In a full-screen window the content is not resized when the soft keyboard shows; this resizes
 * the content's child to the visible part of the window whenever that part changes.
 */
class AndroidBug5497Workaround private constructor(private val child: View) {

    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val r = Rect()
        child.getWindowVisibleDisplayFrame(r)
        val usableHeight = r.bottom
        if (usableHeight != usableHeightPrevious) {
            val fullHeight = child.rootView.height
            // A difference over a quarter of the screen is taken to be the keyboard.
            child.layoutParams.height = if (fullHeight - usableHeight > fullHeight / 4) usableHeight else fullHeight
            child.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)?.let {
                AndroidBug5497Workaround(it)
            }
        }
    }
}
