/*
 * Logs the setImpluseNoise reply as hex along with its success flag, then forwards only the flag.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.interfaces.callBack.DataCallBack

import timber.log.Timber

class SetImpluseNoiseCommandCallBack(private val callBack: DataCallBack<Boolean>?) : CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        Timber.d(" setImpluseNoise result:${HexStringUtils.bytesToHex(data)}")
        Timber.d(" setImpluseNoise result:${result}")
        // With no callback, the result is only logged.
        callBack?.onCallBack(result)
    }
}
