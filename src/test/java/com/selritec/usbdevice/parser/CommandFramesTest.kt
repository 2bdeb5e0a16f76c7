/*
 * Checks the byte layout of command frames in both directions. Each frame holds a leading byte,
 * the command byte, a part flag, a payload length, the payload and one trailing CRC-8 byte. The
 * part flag is 0 for a whole frame, and 0x10 and 0x20 for the first and last parts. Replies are
 * fed to ReadCommandImpl frame by frame through putData, then joined and checked by parserData.
 * They are then handed to the parser for that command, which returns null for a bad length or a
 * non-zero status byte.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.bean.DeviceState
import com.selritec.device.bean.DeviceStateShell
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.common.command.ReadCommandImpl
import com.selritec.device.common.command.WriteCommandImpl
import com.selritec.device.sai.parser.SenderParser
import com.selritec.device.utils.Crc8
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Frames as CommandFactory builds and reads them for the USB mic (mtu 32, no per-frame CRC check). */
class CommandFramesTest {

    /**
     * Builds a frame from the given byte values plus one zeroed trailing byte, which
     * Crc8.updateCrc8 is given to fill with the frame's CRC.
     */
    private fun frame(vararg bytes: Int) =
        ByteArray(bytes.size + 1) { if (it < bytes.size) bytes[it].toByte() else 0 }.also { Crc8.updateCrc8(it) }

    /**
     * Takes the command byte from index 1 of the first frame, feeds every frame in order, then
     * runs parserData. Its result is not asserted here, so the parsers' own results are what the
     * tests check.
     */
    private fun read(vararg frames: ByteArray) =
        ReadCommandImpl(frames[0][1], false).apply { frames.forEach { putData(it) } }.also { it.parserData() }

    @Test
    fun `a short command goes in one frame, a long one in parts closed by a payload CRC`() {
        val single = WriteCommandImpl(0x81.toByte(), byteArrayOf(0), 32).apply { buildData() }
        assertArrayEquals(frame(0x5A, 0x81, 0x00, 1, 0), single.pullData())

        val name = ByteArray(30) { 0x41 }
        val long = WriteCommandImpl(0x88.toByte(), name, 32).apply { buildData() }
        // With mtu 32 the first part holds 27 payload bytes: 32, minus the four leading bytes,
        // minus the trailing CRC.
        assertArrayEquals(frame(0x5A, 0x88, 0x10, 27, *IntArray(27) { 0x41 }), long.pullData())
        val tail = long.pullData()!!
        // The tail carries the remaining 3 name bytes plus one CRC over the whole 30-byte name,
        // hence length 4, with that CRC at index 7.
        assertEquals(listOf<Byte>(0x20, 4), listOf(tail[2], tail[3]))
        assertTrue(Crc8.checkCrc8(tail) && Crc8.checkCrc8(name + tail[7]))
    }

    @Test
    fun `good replies parse, a reply in parts is joined`() {
        val firmware = read(frame(0x5B, 0x81, 0, 9, 0, 1, 2, 3, 4, 0, 1, 0, 7))
        assertEquals(FirmWareInfo("1.2.3.4", "1.0.7"), FirmWareInfoParser().parserCommand(firmware))

        // Length 12 is the status byte 0, two four-byte states (1, 60, 80, 1 and 1, 45, 75, 0),
        // then the three values 90, 1, 0.
        val state = read(frame(0x5B, 0x0E, 0, 12, 0, 1, 60, 80, 1, 1, 45, 75, 0, 90, 1, 0))
        assertEquals(
            DeviceStateShell(DeviceState(1, 60, 80, 1), DeviceState(1, 45, 75, 0), 90, 1, 0),
            DeviceStateParser(0x0E, "1.0.7").parserCommand(state)
        )

        // The joined payload ends in its own CRC byte, filled by updateCrc8, and is split five and
        // four bytes across the two parts.
        val payload = byteArrayOf(0, 0x53, 0x41, 0x49, 0x2D, 0x4D, 0x49, 0x43, 0).also { Crc8.updateCrc8(it) }
        val name = read(
            frame(0x5B, 0x89, 0x10, 5, *payload.copyOfRange(0, 5).map { it.toInt() }.toIntArray()),
            frame(0x5B, 0x89, 0x20, 4, *payload.copyOfRange(5, 9).map { it.toInt() }.toIntArray())
        )
        assertEquals("SAI-MIC", DeviceNameParser(0x89.toByte()).parserCommand(name))
    }

    @Test
    fun `a CRC mismatch is refused, in a frame and in a joined reply`() {
        val bad = frame(0x5B, 0x81, 0, 9, 0, 1, 2, 3, 4, 0, 1, 0, 7).also { it[it.size - 1]++ }
        // The true flag turns on the per-frame CRC check, so the frame whose last byte was bumped
        // is refused at putData.
        assertFalse(ReadCommandImpl(0x81.toByte(), true).putData(bad))

        val joined = ReadCommandImpl(0x89.toByte(), false)
        assertTrue(joined.putData(frame(0x5B, 0x89, 0x10, 4, 0, 0x53, 0x41, 0x49)))
        assertTrue(joined.putData(frame(0x5B, 0x89, 0x20, 1, 0x77)))
        // Each part passes putData without a per-frame check, but the joined payload's last byte
        // 0x77 is not its CRC, so parserData fails.
        assertFalse(joined.parserData())
    }

    @Test
    fun `a wrong length is refused`() {
        // The frame claims 20 payload bytes while only 3 follow, so putData refuses it.
        assertFalse(ReadCommandImpl(0x81.toByte(), false).putData(frame(0x5B, 0x81, 0, 20, 0, 1, 2)))
        // Length 10 drops the last two of the twelve state bytes, so the state parser returns
        // null.
        val shortState = read(frame(0x5B, 0x0E, 0, 10, 0, 1, 60, 80, 1, 1, 45, 75, 0, 90))
        assertNull(DeviceStateParser(0x0E, "1.0.7").parserCommand(shortState))
        assertNull(DeviceInfoParser(0x01).parserCommand(read(frame(0x5B, 0x01, 0, 5, 0, 1, 2, 3, 4))))
    }

    @Test
    fun `an error status gives no result`() {
        assertNull(FirmWareInfoParser().parserCommand(read(frame(0x5B, 0x81, 0, 9, 3, 1, 2, 3, 4, 0, 1, 0, 7))))
        assertNull(SenderParser(0x10).parserCommand(read(frame(0x5B, 0x10, 0, 1, 3))))
        assertEquals(Unit, SenderParser(0x10).parserCommand(read(frame(0x5B, 0x10, 0, 1, 0))))
        assertNull(MonitorStateParser().parserCommand(read(frame(0x5B, 0x0C, 0, 1, 0xFF))))
    }
}
