/*
 * Declares suspend operations to list, look up, insert or update, and delete device history
 * records built from DeviceInfo.
 */
package com.selritec.data.database.device

import com.selritec.device.DeviceType
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo

/**
 * 晒脚器相关本地数据源
 *
 */
interface DeviceDataSource {

    suspend fun loadDeviceHistory(): List<DeviceHistory>

    /**
     * Looks up one record by serial number and device type; null means no record matched.
     */
    suspend fun loadDeviceHistory(serialNumber: String, deviceType: DeviceType): DeviceHistory?

    suspend fun loadDeviceHistory(deviceInfo: DeviceInfo): DeviceHistory?

    suspend fun insertOrUpdateDeviceInfo(deviceInfo: DeviceInfo): DeviceHistory?

    suspend fun updateDeviceHistory(
        deviceHistory: DeviceHistory?,
        deviceInfo: DeviceInfo
    ): DeviceHistory?

    suspend fun deleteDeviceHistory(deviceHistory: DeviceHistory)

}
