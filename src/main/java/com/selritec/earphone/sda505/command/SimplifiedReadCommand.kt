/*
 * Reads replies with a two-byte header and the status at index 1, keeping the whole packet.
 */
package com.selritec.earphone.sda505.command

class SimplifiedReadCommand(
    code: Byte,
    val pktTypExt: Byte,
    val pktNum: Byte
) : BaseReadCommand(code, 2, 1, false)
