/*
 * Connection callbacks for a SaiDevice; implementers must supply onConnected and onDisConnected,
 * while onError and onStateChanged default to no-ops.
 */
package com.selritec.device.interfaces.device

import com.selritec.device.bluetooth.ConnectState

interface DeviceStateListener {
    fun onConnected(device: SaiDevice)
    fun onDisConnected(device: SaiDevice)
    fun onError(device: SaiDevice, code: Int, message: String) {
    }
    fun onStateChanged(device: SaiDevice, state: ConnectState) {}
}
