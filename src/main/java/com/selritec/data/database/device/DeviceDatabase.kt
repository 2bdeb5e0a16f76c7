package com.selritec.data.database.device

import androidx.room.Database
import androidx.room.RoomDatabase

import com.selritec.data.database.device.dao.DeviceHistoryDao
import com.selritec.device.model.DeviceHistory

/**
 * 晒脚器相关数据库
 */
@Database(entities = [DeviceHistory::class], version = 1)
abstract class DeviceDatabase : RoomDatabase() {

    /**
     * Changing DeviceHistory's schema requires raising version with a migration.
     */
    abstract fun deviceHistoryDao(): DeviceHistoryDao

}
