/*
 * A function object that calls onDisConnecting with the BluetoothDevice captured at construction
 * on each DeviceListener it is invoked with.
 */
package com.selritec.earphone.sda505

import android.bluetooth.BluetoothDevice
import com.selritec.device.bluetooth.DeviceListener

class OnDisConnectingAction(private val bluetoothDevice: BluetoothDevice) : (DeviceListener) -> Unit {
    override fun invoke(listener: DeviceListener) {
        listener.onDisConnecting(bluetoothDevice)
    }
}
