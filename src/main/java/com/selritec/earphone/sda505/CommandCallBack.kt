/*
 * Receives a finished command's concatenated response bytes and its final read result.
 */
package com.selritec.earphone.sda505

interface CommandCallBack {
    fun onCallBack(data: ByteArray, result: Boolean)

}
