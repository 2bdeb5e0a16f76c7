/*
 * Splits a power payload into up to four DevicePower entries of two bytes each, and for command
 * 0xB1 also posts the list to MicEvents.powerChangeEvent.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.bean.DevicePower
import com.selritec.device.utils.HexStringUtils
import com.selritec.usbdevice.event.MicEvents
import java.nio.ByteBuffer
import timber.log.Timber

class DevicePowerParser(cmd: Byte = 0x82.toByte()) :
    BaseCommandParser<List<DevicePower>>(cmd) {
    override fun getCommand(): Byte = cmd

    override fun parserCommand(data: ByteArray): List<DevicePower> {
        Timber.d("MessageManager parserCommand :${HexStringUtils.bytesToHex(data)}")
        val buffer: ByteBuffer
        buffer = ByteBuffer.allocate(data.size)
        buffer.put(data)
        // clear only rewinds the position to 0 after put moved it to the end; the copied bytes
        // stay in place for reading.
        buffer.clear()
        val dataList = ArrayList<DevicePower>()
        // Pairs are tagged in order with -1, 1, 2 and 0, so a 4-byte payload [a,b,c,d] gives
        // (-1,a,b) and (1,c,d); bytes after the eighth are ignored.
        if (buffer.remaining() != 0) {
            dataList.add(DevicePower(-1, buffer.get().toInt(), buffer.get().toInt()))
        }
        if (buffer.remaining() != 0) {
            dataList.add(DevicePower(1, buffer.get().toInt(), buffer.get().toInt()))
        }
        if (buffer.remaining() != 0) {
            dataList.add(DevicePower(2, buffer.get().toInt(), buffer.get().toInt()))
        }
        if (buffer.remaining() != 0) {
            dataList.add(DevicePower(0, buffer.get().toInt(), buffer.get().toInt()))
        }
        if (cmd == 0xB1.toByte()) {
            MicEvents.powerChangeEvent.post(dataList)
        }
        return dataList
    }
}
