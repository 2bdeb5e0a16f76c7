package com.selritec.device.bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Every hook has an empty default body, so implementers override only the events they need.
 */
interface DeviceListener {

    /**
     * A hook to notify the [android.bluetooth.BluetoothDevice] is connecting.
     *
     * @param bluetoothDevice The [BluetoothDevice].
     */
    fun onConnecting(bluetoothDevice: BluetoothDevice) {
    }

    fun onDisConnecting(bluetoothDevice: BluetoothDevice) {

    }

    /**
     * A hook to notify the [android.bluetooth.BluetoothDevice] is connected.
     *
     * @param bluetoothDevice The [BluetoothDevice].
     */
    fun onConnected(bluetoothDevice: BluetoothDevice) {
    }

    /**
     * Carries a numeric code and readable message for the failing device.
     */
    fun onError(bluetoothDevice: BluetoothDevice, code: Int, message: String) {}

    /**
     * A hook to notify the [android.bluetooth.BluetoothDevice] is disconnected.
     *
     * @param bluetoothDevice The [BluetoothDevice].
     */
    fun onDisconnected(bluetoothDevice: BluetoothDevice) {
    }


    /**
     * A hook to notify the user has not enable permission.
     */
    fun checkSelfPermissionFail(permission: String) {
    }

    /**
     * The three service hooks are separate events, each doing nothing by default.
     */
    fun onServiceDiscovered(bluetoothDevice: BluetoothDevice){}

    fun onServiceConnected(bluetoothDevice: BluetoothDevice){}
    fun onServiceDiscover(bluetoothDevice: BluetoothDevice){}
}
