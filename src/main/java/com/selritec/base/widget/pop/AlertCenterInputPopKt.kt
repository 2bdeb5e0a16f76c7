/*
 * Creates a Builder, runs the block on it, and returns the built popup.
 */
@file:JvmName("AlertCenterInputPopKt")

package com.selritec.base.widget.pop

import android.content.Context

fun AlertCenterInputPop(context: Context, black: AlertCenterInputPop.Builder.() -> Unit): AlertCenterInputPop {
    val builder = AlertCenterInputPop.Builder(context)
    black.invoke(builder)
    return builder.build()
}
