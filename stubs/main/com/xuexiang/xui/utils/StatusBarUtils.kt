// Stand-in for XUI (com.github.xuexiangjys:XUI, not served on Maven Central): status bar helpers.
package com.xuexiang.xui.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /** Lays the content out under a transparent status bar. */
    @JvmStatic
    fun translucent(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons, for a light background. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity): Boolean = setLightIcons(activity, true)

    /** Light status bar icons, for a dark background. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity): Boolean = setLightIcons(activity, false)

    @Suppress("DEPRECATION")
    private fun setLightIcons(activity: Activity, light: Boolean): Boolean {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        return true
    }
}
