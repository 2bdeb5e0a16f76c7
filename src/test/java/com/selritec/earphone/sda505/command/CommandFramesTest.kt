/*
 * Exercises the earbud command frames at byte level, with no device involved: the raw write/read
 * pair and the simplified write/read pair. A command is fed with putData and processed with
 * buildData for writes or parserData for reads. It is then drained with pullData, and finalResult
 * reports success from the status bytes of the replies.
 */
package com.selritec.earphone.sda505.command

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CommandFramesTest {

    /**
     * toByte keeps the low 8 bits, so values above 127 such as 0xA1 become negative bytes, as they
     * appear in a frame.
     */
    private fun bytes(vararg v: Int) = ByteArray(v.size) { v[it].toByte() }

    @Test
    fun `a raw command numbers its packets behind the command code and keeps their content`() {
        val write = RawWriteCommand(7)
        // The first three bytes are placeholders. buildData replaces them with 0, the command code
        // 7 and the packet number, and keeps the content 0x10, 20.
        write.putData(bytes(9, 9, 9, 0x10, 20))
        write.putData(bytes(9, 9, 9, 0x02, 1))
        write.buildData()
        assertArrayEquals(bytes(0, 7, 1, 0x10, 20), write.pullData())
        assertArrayEquals(bytes(0, 7, 2, 0x02, 1), write.pullData())
        // Both packets have been pulled, so the command counts as finished.
        assertTrue(write.isFinish())
    }

    @Test
    fun `raw replies give their payloads in order, and any non-zero status fails the command`() {
        val ok = RawReadCommand(7)
        // A reply reads 0, code, packet number, status, then payload. This one has status 0 and
        // payload 0x41, 0x42.
        ok.putData(bytes(0, 7, 1, 0, 0x41, 0x42))
        ok.putData(bytes(0, 7, 2, 0))
        // The second packet has no payload and this two-byte frame carries neither number nor
        // status, so neither adds anything to pullData.
        ok.putData(bytes(0, 7))
        ok.parserData()
        assertArrayEquals(bytes(0x41, 0x42), ok.pullData())
        assertNull(ok.pullData())
        assertTrue(ok.finalResult())

        val failed = RawReadCommand(7)
        // The first reply is fine, but the second carries status 3, and that one non-zero status
        // makes the whole command fail.
        failed.putData(bytes(0, 7, 1, 0, 1))
        failed.putData(bytes(0, 7, 2, 3))
        failed.parserData()
        assertFalse(failed.finalResult())
    }

    @Test
    fun `a simplified command is one packet of type, number and data, and its reply is kept whole`() {
        val write = SimplifiedWriteCommand(3, 0x20, 0x01)
        // The frame is the given type and data behind a leading 0xA1, all in one packet: 0x03, 2
        // becomes 0xA1, 0x03, 2.
        write.putData(bytes(0x03, 2))
        write.buildData()
        assertArrayEquals(bytes(0xA1, 0x03, 2), write.pullData())

        val read = SimplifiedReadCommand(3, 0x20, 0x01)
        // The reply is kept whole, 0xA1 included. Its second byte 0 counts as success, while 5
        // below counts as a refusal.
        read.putData(bytes(0xA1, 0, 2))
        read.parserData()
        assertArrayEquals(bytes(0xA1, 0, 2), read.pullData())
        assertTrue(read.finalResult())

        val refused = SimplifiedReadCommand(3, 0x20, 0x01)
        refused.putData(bytes(0xA1, 5, 2))
        refused.parserData()
        assertFalse(refused.finalResult())
    }
}
