/*
 * A function object that calls onConnected with the BluetoothDevice captured at construction on
 * each DeviceListener it is invoked with.
 */
package com.selritec.earphone.sda505

import android.bluetooth.BluetoothDevice
import com.selritec.device.bluetooth.DeviceListener

class OnConnectedAction(private val bluetoothDevice: BluetoothDevice) : (DeviceListener) -> Unit {
    override fun invoke(listener: DeviceListener) {
        listener.onConnected(bluetoothDevice)
    }
}
