/*
 * Holds SDA505 constants: command-type bytes, the device-name prefix, GATT service and
 * characteristic UUIDs, side labels and marks, and the 64-byte XOR key table.
 */
package com.selritec.earphone.sda505

object Sda505Contacts {

    val PA_CMD_TYPE_NONE = 0.toByte()

    val PA_CMD_TYPE_COMMAND = 1.toByte()// 命令

    val PA_CMD_TYPE_WRITE = 2.toByte()// 写入

    val PA_CMD_TYPE_READ = 3.toByte()// 读

    /**
     * Sda505Utils.checkDeviceName accepts only names that start with this prefix.
     */
    val deviceNameHead = String(byteArrayOf(0x42, 0x43, 0x2D))// "BC-"

    val gattServiceUuid = "000020ff-0000-1000-8000-00805f9b34fb"


    val writecharacteristicUuid = "0000ffa1-0000-1000-8000-00805f9b34fb"

    val readCharacteristicUuid = "0000ffa2-0000-1000-8000-00805f9b34fb"

    val leftName = "left"

    val rightName = "right"

    val leftMark: String
        get() = "03"
    val rightMark: String
        get() = "02"

    // 64-byte XOR key placeholder
    val xorKeys = ByteArray(64)
}
