/*
 * Wraps a function so that onChange passes it the device and that device's current isConnected()
 * value.
 */
package com.selritec.device.interfaces.callBack

import com.selritec.device.interfaces.device.SaiDevice

class ConnectListener(private val f: (SaiDevice,Boolean) -> Unit) {

    fun onChange(device: SaiDevice) {
        f.invoke(device,device.isConnected())
    }
}
