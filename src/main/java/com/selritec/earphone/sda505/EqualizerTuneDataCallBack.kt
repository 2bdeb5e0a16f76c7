/*
 * Logs the tune reply twice, once as hex bytes and once as the Boolean result, then forwards only
 * that result to the optional DataCallBack.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.interfaces.callBack.DataCallBack
import timber.log.Timber

class EqualizerTuneDataCallBack(private val callBack: DataCallBack<Boolean>?): CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        Timber.d(" setTune result:" + HexStringUtils.bytesToHex(data))
        Timber.d(" setTune result:$result")
        callBack?.onCallBack(result)
    }
}
