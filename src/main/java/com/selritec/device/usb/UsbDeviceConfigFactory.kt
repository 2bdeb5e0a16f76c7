/*
 * Maps each supported DeviceType to fixed USB settings: interface 3, OUT endpoint 1, IN endpoint
 * 0, 32-byte transfers and a 2000 ms timeout.
 */
package com.selritec.device.usb

import com.selritec.device.DeviceType

object UsbDeviceConfigFactory {

    fun create(deviceType: DeviceType): UsbDeviceConfig {
        return when (deviceType) {
            DeviceType.MIC_SAI_SDA300 ->
                UsbDeviceConfig(
                    3,
                    1,
                    0,
                    32,
                    2000
                )
            // 0b100000 is 32, so SDA301 gets exactly the same settings as SDA300; any other type,
            // including UNKNOW, throws.
            DeviceType.MIC_SAI_SDA301 ->
                UsbDeviceConfig(
                    3,
                    1,
                    0,
                    0b100000,
                    2000
                )
            else -> throw RuntimeException("device type not support")
        }
    }
}
