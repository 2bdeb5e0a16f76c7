/*
 * Logs the stopTesting reply bytes as hex and the result flag in a single line, then passes on
 * just the flag.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.interfaces.callBack.DataCallBack

import timber.log.Timber

class StopTestingCommandCallBack(private val callBack: DataCallBack<Boolean>?) :
    CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        Timber.d("stopTesting data:%s,result:%s", HexStringUtils.bytesToHex(data), result)
        callBack?.onCallBack(result)
    }
}
