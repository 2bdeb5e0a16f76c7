/*
 * Room database at schema version 1 over DeviceRecord and DeviceInfo tables; no schema file is
 * exported.
 */
package com.selritec.data.database.device

import androidx.room.Database
import androidx.room.RoomDatabase

import com.selritec.data.database.device.dao.DeviceHistoryDao
import com.selritec.device.model.DeviceInfo
import com.selritec.device.model.DeviceRecord

/**
 * 晒脚器相关数据库
 */
@Database(entities = [DeviceRecord::class, DeviceInfo::class], version = 1, exportSchema = false)
abstract class DeviceDatabase : RoomDatabase() {

    /**
     * Room generates this accessor, which the data source implementations use.
     */
    abstract fun deviceHistoryDao(): DeviceHistoryDao

}
