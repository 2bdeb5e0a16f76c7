/*
 * Decides whether two UsbDevice objects denote the same unit by comparing vendor ID, product ID
 * and serial number.
 */
package com.selritec.device.usb

import android.hardware.usb.UsbDevice
import android.text.TextUtils

object UsbTools {

    fun checkEquals(usbDevice1: UsbDevice, usbDevice2: UsbDevice) : Boolean {
        if (usbDevice1.vendorId != usbDevice2.vendorId) {
            return false
        }
        if (usbDevice1.productId != usbDevice2.productId) {
            return false
        }
        // TextUtils.equals treats two null serials as equal, so devices without serials match on
        // IDs alone.
        if (!TextUtils.equals(usbDevice1.serialNumber, usbDevice2.serialNumber)) {
            return false
        }
        return true
    }

}
