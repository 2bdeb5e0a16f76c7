/*
 * Byte constants for device frames: head bytes for plain and message reads and writes, header and
 * CRC lengths, and upper-nibble control flags that mark the parts of a split transfer.
 */
package com.selritec.device.common.command

object CommandContacts {
    val CONTROL_NONE: Byte = 0x00
    val RESULT_SUCCESS: Byte = 0x00

    val COMMAND_WRITE_HEAD: Byte = 0x5A
    val COMMAND_READ_HEAD: Byte = 0x5B

    val COMMAND_MESSAGE_WRITE_HEAD: Byte = 0xAB.toByte()
    val COMMAND_MESSAGE_READ_HEAD: Byte = 0xAA.toByte()

    val HEADER_LENGTH = 4
    val CRC_LENGTH = 1
    /**
     * 分包通讯标志位
     */
    val CONTROL_HEAD: Byte = 0x10.toByte()
    val CONTROL_TAIL: Byte = 0x20.toByte()
    val CONTROL_CONTENT: Byte = 0x30.toByte()
    val CONTROL_CONTINUE: Byte = 0x40.toByte()
}
