package com.selritec.device.model

import com.selritec.device.DeviceType
import com.selritec.device.interfaces.device.SaiDevice

data class DeviceInfo(
    val deviceName: String,
    val serialNumber: String,
    val deviceType: DeviceType,
    var deviceIndex: Int = 0,
    var aliasName: String = deviceName
) {
    /**
     * Properties in the body are left out of the data class's equals, hashCode and toString.
     */
    var deviceRecordId: Long? = null
    var id: Long? = null
    var saiDevice: SaiDevice? = null
}
