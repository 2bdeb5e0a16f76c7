/*
 * Finds attached microphones of two device types through the USB controller, then picks the first
 * one and casts its device object to SaiMicDevice.
 */
package com.selritec.microphone.utils

import com.selritec.device.DeviceType
import com.selritec.device.interfaces.device.SaiMicDevice
import com.selritec.device.model.DeviceInfo
import com.selritec.usbdevice.manager.SaiUsbDeviceController

object SaiMicHelper {

    fun getMicDeviceList(): List<DeviceInfo> {
        return SaiUsbDeviceController.saiDevices(
            DeviceType.MIC_SAI_SDA301,
            DeviceType.MIC_SAI_SDA300
        )
    }

    fun getMicDevice(): DeviceInfo? {
        return getMicDeviceList().firstOrNull()
    }

    fun getSaiMicDevice():SaiMicDevice?{
         // Null when the list is empty or saiDevice is another type, because as? yields null
         // instead of throwing.
         return getMicDevice()?.saiDevice as? SaiMicDevice
    }

}
