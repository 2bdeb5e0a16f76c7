/*
 * Builds one packet: a header byte, then the queued data joined by Sda505Utils.catData, passed
 * through Sda505Utils.encryp, skipping the base per-buffer framing.
 */
package com.selritec.earphone.sda505.command

import com.selritec.device.utils.HexStringUtils
import com.selritec.earphone.sda505.Sda505Utils
import kotlin.experimental.or
import timber.log.Timber

class SimplifiedWriteCommand(
    code: Byte,
    val pktTypExt: Byte,
    val pktNum: Byte
) : BaseWriteCommand(code) {
    private val pktTyp = 0x80.toByte()
    override fun buildData() {
        // single header byte combining packet type, extension type and packet number
        val pktbasic= byteArrayOf(pktTyp or pktTypExt or pktNum)

        val temp = Sda505Utils.catData(pktbasic,originQueue)

        val data = Sda505Utils.encryp(temp)

        Timber.i("buildData:" + HexStringUtils.bytesToHex(data))
        // Only one packet is queued, so isFinish is true after a single pullData.
        targetQueue.add(data)
    }
}
