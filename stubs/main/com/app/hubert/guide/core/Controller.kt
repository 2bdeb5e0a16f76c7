// Stands in for NewbieGuide's Controller (com.app.hubert.guide, not served on Maven Central): shows
// the pages one after another over the activity's content, a tap on a page (or on one of its
// given views) leads to the next; the label's shows are counted in the app's preferences.
package com.app.hubert.guide.core

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class Controller internal constructor(private val builder: Builder) {
    private var overlay: FrameLayout? = null
    private var current = -1

    internal fun show() {
        val activity = builder.fragment.activity ?: return
        val prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE)
        val shown = prefs.getInt(builder.label, 0)
        if (overlay != null || builder.pages.isEmpty() || (builder.showCounts > 0 && shown >= builder.showCounts)) return
        prefs.edit().putInt(builder.label, shown + 1).apply()
        val layer = FrameLayout(activity).apply {
            setBackgroundColor(Color.argb(0xb3, 0, 0, 0))
            isClickable = true
            setOnClickListener { next() }
        }
        activity.findViewById<ViewGroup>(android.R.id.content)
            .addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = layer
        builder.guideListener?.onShowed(this)
        showPage(0)
    }

    private fun showPage(index: Int) {
        val layer = overlay ?: return
        current = index
        val page = builder.pages[index]
        layer.removeAllViews()
        LayoutInflater.from(layer.context).inflate(page.layoutRes, layer, true)
        page.clickIds.forEach { id -> layer.findViewById<View>(id)?.setOnClickListener { next() } }
        builder.pageListener?.onPageChanged(index)
    }

    private fun next() {
        if (current + 1 < builder.pages.size) showPage(current + 1) else remove()
    }

    fun remove() {
        val layer = overlay ?: return
        (layer.parent as? ViewGroup)?.removeView(layer)
        overlay = null
        builder.guideListener?.onRemoved(this)
    }
}
