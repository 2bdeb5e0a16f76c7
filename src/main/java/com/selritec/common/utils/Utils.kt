/*
 * Network check: true only when an active network exists and reports connected; no active network
 * gives false.
 */
package com.selritec.common.utils

import android.content.Context
import android.net.ConnectivityManager

object Utils {

    fun isNetworkConnect(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
