package com.selritec.device.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved device configuration: its name and when it last changed; its devices are the DeviceInfo
 * rows that point at its id.
 */
@Entity(tableName = "tb_devicehistory")
data class DeviceRecord(
    var name: String,
    var updateTime: Long = System.currentTimeMillis()
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
}
