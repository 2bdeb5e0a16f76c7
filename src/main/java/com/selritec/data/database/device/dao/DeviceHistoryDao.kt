/*
 * Room data-access interface for the device tables: it saves, updates and deletes device records
 * and device info, looks up one device's info, and reads the newest history entries.
 */
package com.selritec.data.database.device.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.selritec.device.DeviceType
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo
import com.selritec.device.model.DeviceRecord

@Dao
interface DeviceHistoryDao {
    /**
     * REPLACE overwrites a row whose key clashes with the new one, and the returned Long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceRecord(deviceRecord: DeviceRecord): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDeviceInfo(deviceInfo: DeviceInfo): Long


    //按序列号和设备类型查询设备信息
    @Query("select * from tb_deviceinfo where deviceSerial = :serialNumber and deviceType = :deviceType limit 1")
    suspend fun getDeviceInfo(
        serialNumber: String,
        deviceType: DeviceType
    ): List<DeviceInfo>

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    suspend fun deleteDeviceRecord(deviceRecord: DeviceRecord)

    @Delete
    suspend fun deleteDeviceInfo(deviceInfo: DeviceInfo)

    @Update
    suspend fun updateDeviceRecord(deviceRecord: DeviceRecord)

    @Update
    suspend fun updateDeviceInfo(deviceInfo: DeviceInfo)

    /**
     * Runs inside one database transaction and returns at most the 20 most recently updated
     * entries.
     */
    @Transaction
    @Query("select * from tb_devicehistory order by updateTime DESC limit 20")
    suspend fun getDeviceHistory(): List<DeviceHistory>

    /**
     * Only rows with this id are returned, newest first, and the list is empty when none match.
     */
    @Transaction
    @Query("select * from tb_devicehistory where id = :deviceRecordId order by updateTime DESC limit 20")
    suspend fun getDeviceHistoryById(deviceRecordId: Long): List<DeviceHistory>

}
