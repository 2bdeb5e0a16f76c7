/*
 * Concrete BaseBluetoothMirror subclass that passes context, device, name and GATT info straight
 * to the base constructor.
 */
package com.selritec.earphone.sda505

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.selritec.device.BaseBluetoothMirror
import com.selritec.device.GattInfo

class BluetoothMirror(context: Context, bluetoothDevice: BluetoothDevice, deviceName: String, gattInfo: GattInfo) : BaseBluetoothMirror(context, bluetoothDevice, deviceName, gattInfo)
