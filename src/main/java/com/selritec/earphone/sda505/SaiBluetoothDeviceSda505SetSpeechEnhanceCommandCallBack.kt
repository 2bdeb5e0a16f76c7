/*
 * Logs the setSpeechEnhance reply as hex along with its success flag, then forwards only the flag.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.interfaces.callBack.DataCallBack

import timber.log.Timber

class SetSpeechEnhanceCommandCallBack(private val callBack: DataCallBack<Boolean>?) : CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        Timber.d(" setSpeechEnhance result:${HexStringUtils.bytesToHex(data)}")
        Timber.d(" setSpeechEnhance result:${result}")
        // With no callback, the result is only logged.
        callBack?.onCallBack(result)
    }
}
