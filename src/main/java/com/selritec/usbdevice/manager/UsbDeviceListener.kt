/*
 * Receives SaiUsbManager's found and removed notifications for recognised USB devices.
 */
package com.selritec.usbdevice.manager

import android.hardware.usb.UsbDevice

interface UsbDeviceListener {

    fun onDeviceFound(device: UsbDevice)

    fun onDeviceRemove(device: UsbDevice)
}
