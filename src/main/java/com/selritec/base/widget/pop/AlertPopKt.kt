/*
 * Builds an AlertPop by running the block on a fresh Builder, e.g. AlertPop(ctx) { title = "Hi" }.
 */
package com.selritec.base.widget.pop

import android.content.Context

fun AlertPop(context: Context, black: AlertPop.Builder.() -> Unit): AlertPop {
    val builder = AlertPop.Builder(context)
    builder.black()
    return builder.build()
}
