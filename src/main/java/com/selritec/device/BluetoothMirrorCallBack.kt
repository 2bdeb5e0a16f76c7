/*
 * Listener for Bluetooth device errors, permission failures, connection changes and service
 * discovery; every method has an empty default body, so implementers override only what they need.
 */
package com.selritec.device

import android.bluetooth.BluetoothDevice

interface BluetoothMirrorCallBack {
    fun onError(bluetoothDevice: BluetoothDevice,code:Int,message:String){}

    fun checkSelfPermissionFail(permission:String){}

    fun onDisConnecting(bluetoothDevice: BluetoothDevice){}

    fun onDisconnected(bluetoothDevice: BluetoothDevice){}

    fun onConnecting(bluetoothDevice: BluetoothDevice){}

    fun onConnected(bluetoothDevice: BluetoothDevice){}

    fun onServiceDiscover(bluetoothDevice: BluetoothDevice){}

    fun onServiceDiscovered(bluetoothDevice: BluetoothDevice){}

    fun onServiceConnected(bluetoothDevice: BluetoothDevice){}
}
