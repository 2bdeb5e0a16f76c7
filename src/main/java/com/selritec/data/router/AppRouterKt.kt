/*
 * Top-level helpers that build an ARouter postcard for a path, attach an optional Bundle and
 * navigate.
 */
@file:JvmName("AppRouterKt")

package com.selritec.data.router

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 页面跳转
 */
fun routeActivity(path: String, data: Bundle? = null) {
    val postCard = ARouter.getInstance().build(path)
    // A null bundle is skipped, so the postcard carries no extras.
    if (data != null) {
        postCard.with(data)
    }
    postCard.navigation()
}

fun routeActivity(
    context: Activity,
    requestCode: Int,
    path: String,
    data: Bundle? = null
) {
    val postCard = ARouter.getInstance().build(path)
    if (data != null) {
        postCard.with(data)
    }
    // Navigating from an Activity with a request code lets the opened screen return a result to
    // that Activity.
    postCard.navigation(context, requestCode)
}
