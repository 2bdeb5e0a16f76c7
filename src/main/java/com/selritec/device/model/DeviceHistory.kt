/*
 * Room relation result that loads one DeviceRecord row together with every DeviceInfo row whose
 * deviceRecordId equals that record's id.
 */
package com.selritec.device.model

import androidx.room.Embedded
import androidx.room.Relation

class DeviceHistory(
    @Embedded var deviceRecord: DeviceRecord,
    @Relation(parentColumn = "id", entityColumn = "deviceRecordId") var children: List<DeviceInfo>
) {
    override fun toString(): String {
        return "DeviceHistory(deviceRecord=$deviceRecord, children=$children)"
    }
}
