package com.selritec.device.utils

object HexStringUtils {

    /** The bytes as upper-case hex pairs separated by spaces, e.g. "5A 81 00". */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String =
        bytes?.joinToString(" ") { String.format("%02X", it.toInt() and 0xFF) } ?: ""
}
