/*
 * Receives device-list changes; BluetoothController calls onBluetoothDeviceAdd when a unit is
 * found and onBluetoothDeviceRemove when one is dropped.
 */
package com.selritec.earphone.manager

import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.device.bluetooth.SaiBluetoothDevice

interface BluetoothDeviceListener {
    fun onBluetoothDeviceAdd(device: SaiBluetoothDevice)
    fun onBluetoothDeviceRemove(device: SaiBluetoothDevice)
    fun onDeviceAdd(device: EarphoneDevice)
    fun onDeviceRemove(device: EarphoneDevice)
}
