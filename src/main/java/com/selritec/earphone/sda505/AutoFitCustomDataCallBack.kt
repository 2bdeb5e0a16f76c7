/*
 * Logs the autoFitCustom reply bytes as hex along with the result, then forwards only the Boolean
 * result to the optional DataCallBack and drops the bytes.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.interfaces.callBack.DataCallBack
import timber.log.Timber

class AutoFitCustomDataCallBack(private val callBack: DataCallBack<Boolean>?) : CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        Timber.d("autoFitCustom data:%s,result:%s", HexStringUtils.bytesToHex(data), result)
        callBack?.onCallBack(result)
    }
}
