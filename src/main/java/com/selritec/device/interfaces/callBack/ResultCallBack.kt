/*
 * Single-method callback, writable as a lambda, that reports an integer code with a message.
 */
package com.selritec.device.interfaces.callBack

fun interface ResultCallBack {
    fun onResult(code: Int, message: String)
}
