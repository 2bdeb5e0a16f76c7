/*
 * Handles a successful service connection. It ignores the incoming string, sets the device to
 * STATE_CONNECTINGED, and only after that reports MirrorCode.CODE_SUCCESS with an empty message to
 * the optional caller callback. As a result, the state has already changed by the time the caller
 * hears of success.
 */
package com.selritec.earphone.sda505

import com.selritec.device.MirrorCode
import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import timber.log.Timber

class ConnectServiceConnectedDataCallBack(
    private val sda: SaiBluetoothDeviceSda505,
    private val callBack: ResultCallBack?
) : DataCallBack<String?> {
    override fun onCallBack(data: String?) {
        Timber.d("connectDevice:")
        sda.updateState(ConnectState.STATE_CONNECTINGED)
        callBack?.onResult(MirrorCode.CODE_SUCCESS, "")
    }
}
