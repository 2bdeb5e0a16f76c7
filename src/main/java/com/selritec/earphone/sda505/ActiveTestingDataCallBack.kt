/*
 * Adapts a CommandCallBack to a Boolean DataCallBack: it logs the reply bytes as hex together with
 * the result, then forwards only the result to the optional callback.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.interfaces.callBack.DataCallBack
import timber.log.Timber

class ActiveTestingDataCallBack(
    private val callBack: DataCallBack<Boolean>?
) : CommandCallBack {

    override fun onCallBack(data: ByteArray, result: Boolean) {
        Timber.d("activeTesting data:%s,result:%s", HexStringUtils.bytesToHex(data), result)
        callBack?.onCallBack(result)
    }
}
