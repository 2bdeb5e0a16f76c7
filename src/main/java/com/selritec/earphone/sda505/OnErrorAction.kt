/*
 * A function object that holds a device, an error code and a message, and passes all three to
 * onError on each DeviceListener it is invoked with.
 */
package com.selritec.earphone.sda505

import android.bluetooth.BluetoothDevice
import com.selritec.device.bluetooth.DeviceListener

class OnErrorAction(private val bluetoothDevice: BluetoothDevice, private val code: Int, private val message: String) : (DeviceListener) -> Unit {
    override fun invoke(listener: DeviceListener) {
        listener.onError(bluetoothDevice, code, message)
    }
}
