// Stand-in for XUI (com.github.xuexiangjys:XUI, not served on Maven Central): resource look-ups
// through the application context, which is read from the running ActivityThread, so no
// XUI.init(app) is needed.
package com.xuexiang.xui.utils

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResUtils {

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun app(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic
    fun getString(@StringRes resId: Int): String = app().getString(resId)

    @JvmStatic
    fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(app(), colorId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable =
        checkNotNull(ContextCompat.getDrawable(app(), resId)) { "No drawable $resId" }

    @JvmStatic
    fun getDimens(@DimenRes dimenRes: Int): Float = app().resources.getDimension(dimenRes)
}
