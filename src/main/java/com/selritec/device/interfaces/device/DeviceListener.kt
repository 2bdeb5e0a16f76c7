/*
 * Callbacks registered through DeviceController.addDeviceListener for devices being added and
 * removed.
 */
package com.selritec.device.interfaces.device

import com.selritec.device.model.DeviceInfo

interface DeviceListener {
    fun onDeviceAdd(deviceInfo: DeviceInfo)

    fun onDeviceRemove(deviceInfo: DeviceInfo)
}
