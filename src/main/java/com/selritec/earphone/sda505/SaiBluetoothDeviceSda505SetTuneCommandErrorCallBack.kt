/*
 * Relays a setTune error code and message unchanged to the wrapped callback, or drops them when it
 * is null.
 */
package com.selritec.earphone.sda505

import com.selritec.device.interfaces.callBack.ResultCallBack

class SetTuneCommandErrorCallBack(private val errorCallBack: ResultCallBack?) : ResultCallBack {
    override fun onResult(code: Int, message: String) {
        errorCallBack?.onResult(code, message)
    }
}
