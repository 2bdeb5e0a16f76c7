/*
 * Single-method callback that receives a value of type T, which may be null, and can be written as
 * a lambda.
 */
package com.selritec.device.interfaces.callBack

fun interface DataCallBack<T> {

    fun onCallBack(data: T?)
}
