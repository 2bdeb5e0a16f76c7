/*
 * Static-callable wrappers that forward each message to Timber at debug, info, error or wtf level.
 */
package com.selritec.common.utils

import timber.log.Timber

object Logger {

    @JvmStatic
    fun d(msg: String) {
        Timber.d(msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Timber.i(msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Timber.e(msg)
    }

    @JvmStatic
    fun wtf(msg: String) {
        Timber.wtf(msg)
    }
}
