/*
 * Drops the reply bytes without logging them and forwards only the Boolean result to the optional
 * DataCallBack.
 */
package com.selritec.earphone.sda505

import com.selritec.device.interfaces.callBack.DataCallBack

class AutoFitDataCallBack(private val callBack: DataCallBack<Boolean>?) : CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        callBack?.onCallBack(result)
    }
}
