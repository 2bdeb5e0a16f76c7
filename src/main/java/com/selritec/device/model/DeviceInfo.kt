/*
 * Room entity for table tb_deviceinfo that stores a device's name, serial, type, index and alias,
 * with the alias defaulting to the name.
 */
package com.selritec.device.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selritec.device.DeviceType
import com.selritec.device.interfaces.device.SaiDevice

@Entity(tableName = "tb_deviceinfo")
data class DeviceInfo(
    val deviceName: String,
    @ColumnInfo(name = "deviceSerial") val serialNumber: String,
    val deviceType: DeviceType,
    var deviceIndex: Int = 0,
    var aliasName: String = deviceName
) {
    /**
     * Stays null until the row is tied to a record, and DeviceHistory matches it against the
     * record's id.
     */
    var deviceRecordId: Long? = null
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    @Ignore
    var saiDevice: SaiDevice? = null
}
