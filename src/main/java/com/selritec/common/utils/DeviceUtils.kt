package com.selritec.common.utils

import android.content.Context

/** Holds the application context for code that has none of its own; the Application sets it. */
object DeviceUtils {
    var context: Context? = null

    @JvmName("context")
    fun getContext(): Context? = context
}
