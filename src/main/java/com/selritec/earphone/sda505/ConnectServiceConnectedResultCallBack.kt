/*
 * Handles a failed service connection. It logs an error, sets the device to STATE_DISCONNECTED,
 * and then passes the failure code and message unchanged to the optional caller callback.
 */
package com.selritec.earphone.sda505

import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.interfaces.callBack.ResultCallBack
import timber.log.Timber

class ConnectServiceConnectedResultCallBack(
    private val sda: SaiBluetoothDeviceSda505,
    private val callBack: ResultCallBack?
) : ResultCallBack {
    override fun onResult(code: Int, message: String) {
        Timber.e("connect fail!")
        sda.updateState(ConnectState.STATE_DISCONNECTED)
        callBack?.onResult(code, message)
    }
}
