package com.selritec.device.utils

/**
 * CRC-8 (polynomial 0x07, initial value 0) of the frames exchanged with the devices; the CRC is the
 * frame's last byte.
 */
object Crc8 {

    fun crc8(data: ByteArray, length: Int = data.size): Byte {
        var crc = 0
        for (i in 0 until length) {
            crc = crc xor (data[i].toInt() and 0xFF)
            repeat(8) {
                crc = if (crc and 0x80 != 0) (crc shl 1) xor 0x07 else crc shl 1
            }
        }
        return (crc and 0xFF).toByte()
    }

    /** Writes the CRC of all bytes before the last into the last byte. */
    fun updateCrc8(data: ByteArray) {
        if (data.isNotEmpty()) data[data.size - 1] = crc8(data, data.size - 1)
    }

    /** Whether the byte at [crcIndex] is the CRC of the bytes before it. */
    fun checkCrc8(data: ByteArray, crcIndex: Int = data.size - 1): Boolean =
        crcIndex in data.indices && data[crcIndex] == crc8(data, crcIndex)
}
