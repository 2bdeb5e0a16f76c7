/*
 * A WebView that can pin its horizontal scroll to zero while keeping vertical scrolling.
 */
package com.selritec.base.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

//限制横向滚动的web
class MyWebView : WebView {
    var isHorizontalScrollEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // After each scroll, x is reset to 0 and y is kept.
        if (!isHorizontalScrollEnabled) scrollTo(0, t)
    }
}
