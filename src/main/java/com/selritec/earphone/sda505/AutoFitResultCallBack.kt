/*
 * Passes an error code and message unchanged to the wrapped ResultCallBack, and does nothing when
 * that callback is null.
 */
package com.selritec.earphone.sda505

import com.selritec.device.interfaces.callBack.ResultCallBack

class AutoFitResultCallBack(private val errorCallBack: ResultCallBack?): ResultCallBack {
    override fun onResult(code: Int, message: String) {
        errorCallBack?.onResult(code, message)
    }
}
