/*
 * Identifies a connected UsbDevice's DeviceType by matching its vendor and product IDs against a
 * fixed table, returning UNKNOW when nothing matches, which UsbDeviceConfigFactory.create would
 * reject.
 */
package com.selritec.device.usb

import android.hardware.usb.UsbDevice
import com.selritec.device.DeviceType
import com.selritec.device.DeviceTypeInfo

object UsbDeviceTypeParser {

    /**
     * Built on first lookup and reused; both entries share vendor ID 12314 and differ only in
     * product ID.
     */
    private val usbDeviceTypes by lazy {
        arrayOf(
            DeviceTypeInfo(
                DeviceType.MIC_SAI_SDA300,
                12314, 26656     //0x301a  0x6820
            ),
            DeviceTypeInfo(
                DeviceType.MIC_SAI_SDA301,
                12314, 26657    //0x301a  0x6821
            )
        )
    }

    fun getDeviceType(device: UsbDevice): DeviceType {
        for (deviceTypeInfo in usbDeviceTypes) {
            // Both IDs must match, and the first matching entry wins.
            if (deviceTypeInfo.vendorId == device.vendorId
                && deviceTypeInfo.productId == device.productId) {
                return deviceTypeInfo.deviceType
            }
        }

        return DeviceType.UNKNOW
    }

}
