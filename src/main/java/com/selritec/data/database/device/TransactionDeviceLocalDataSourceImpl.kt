/*
 * Decorator that forwards every DeviceDataSource call unchanged to the wrapped source, running
 * each inside db.withTransaction. Several DAO steps in one delegate method then commit together,
 * or roll back if the block throws, with the exception passed on to the caller.
 */
package com.selritec.data.database.device

import androidx.room.withTransaction

import com.selritec.device.DeviceType
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo

/**
 * 为数据库操作添加事务支持
 */
class TransactionDeviceLocalDataSourceImpl(
    private val db: DeviceDatabase,
    private val deviceDataSource: DeviceDataSource
) :
    DeviceDataSource {

    /**
     * Even reads are wrapped, so a list built from several queries sees one consistent snapshot.
     */
    override suspend fun loadDeviceHistory(): List<DeviceHistory> {
        return db.withTransaction {
            deviceDataSource.loadDeviceHistory()
        }
    }

    override suspend fun loadDeviceHistory(
        serialNumber: String,
        deviceType: DeviceType
    ): DeviceHistory? {
        return db.withTransaction {
            deviceDataSource.loadDeviceHistory(serialNumber, deviceType)
        }
    }

    override suspend fun loadDeviceHistory(deviceInfo: DeviceInfo): DeviceHistory? {
        return db.withTransaction {
            deviceDataSource.loadDeviceHistory(deviceInfo)
        }
    }

    /**
     * The delegate's insert-or-update steps run in one transaction, so another writer cannot slip
     * in between them.
     */
    override suspend fun insertOrUpdateDeviceInfo(deviceInfo: DeviceInfo): DeviceHistory? {
        return db.withTransaction {
            deviceDataSource.insertOrUpdateDeviceInfo(deviceInfo)
        }
    }

    /**
     * A null deviceHistory is passed through unchanged; the delegate decides how to handle it.
     */
    override suspend fun updateDeviceHistory(
        deviceHistory: DeviceHistory?,
        deviceInfo: DeviceInfo
    ): DeviceHistory? {
        return db.withTransaction {
            deviceDataSource.updateDeviceHistory(deviceHistory, deviceInfo)
        }
    }

    /**
     * The result of withTransaction is dropped because delete returns nothing.
     */
    override suspend fun deleteDeviceHistory(deviceHistory: DeviceHistory) {
        db.withTransaction {
            deviceDataSource.deleteDeviceHistory(deviceHistory)
        }
    }

}
