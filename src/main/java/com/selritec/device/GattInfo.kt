/*
 * Groups a GATT service UUID with its write and read characteristic UUIDs.
 */
package com.selritec.device

import java.util.UUID

data class GattInfo(
    val serviceUUid: UUID,
    val writeCharacteristicUuid: UUID,
    val readCharacteristicUuid: UUID
)
