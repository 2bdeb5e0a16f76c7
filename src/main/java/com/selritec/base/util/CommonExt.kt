package com.selritec.base.util

import android.app.Application
import android.content.res.Resources

/** Java-style accessor of [appContext] for callers that write it as a call. */
fun getAppContext(): Application = appContext

fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun sp2px(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

/** True when the array holds an element equal to the receiver. */
infix fun <T> T.belong(arr: Array<T>): Boolean = arr.contains(this)
