/*
 * Ignores the incoming string and answers with the profile returned by outer.loadProgram().
 */
package com.selritec.earphone.sda505

import com.selritec.device.bean.ProfileData
import com.selritec.device.interfaces.callBack.DataCallBack

class SyncDeviceProgramDataCallBack(
    private val callBack: DataCallBack<ProfileData>?,
    private val outer: SaiBluetoothDeviceSda505
) : DataCallBack<String> {
    override fun onCallBack(data: String?) {
        // loadProgram() runs only when a callback is present, because ?. skips argument evaluation
        // on a null receiver.
        callBack?.onCallBack(outer.loadProgram())
    }
}
