/*
 * WebView whose horizontal scrolling can be switched off by a flag, leaving vertical scroll
 * working.
 */
package com.selritec.healthApp.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class MyWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs){
    // 控制水平滚动的开关
    var isHorizontalScrollEnabled = true


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // scrollTo re-enters here with x already at zero, so the reset stops after one pass.
        if (!isHorizontalScrollEnabled) {
            scrollTo(0, t) // 禁用水平滚动时强制归零
        }
    }
}
