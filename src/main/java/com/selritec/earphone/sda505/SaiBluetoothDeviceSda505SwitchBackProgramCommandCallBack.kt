/*
 * Forwards only the success flag of the SwitchBackProgram reply, without logging the raw bytes.
 */
package com.selritec.earphone.sda505

import com.selritec.device.interfaces.callBack.DataCallBack

class SwitchBackProgramCommandCallBack(private val callBack: DataCallBack<Boolean>?) :
    CommandCallBack {
    override fun onCallBack(data: ByteArray, result: Boolean) {
        callBack?.onCallBack(result)
    }
}
