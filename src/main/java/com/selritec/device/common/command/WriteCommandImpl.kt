/*
 * Turns a command byte and its payload into frames of header, command byte, control byte, length
 * byte, payload and CRC8 byte, and queues them for a caller to pull one at a time. buildData sends
 * a payload that fits maxSize as one frame. A larger payload gets a CRC8 over the whole payload
 * and is split into head, content and tail frames. putCommandData and sendContinueCommand stamp a
 * ready-made frame with header, command and a fresh sequence code, then queue it. The expected
 * order is putData, then buildData, then pullData until isFinish is true.
 */
package com.selritec.device.common.command

import com.selritec.device.common.command.CommandContacts.COMMAND_WRITE_HEAD
import com.selritec.device.common.command.CommandContacts.CRC_LENGTH
import com.selritec.device.common.command.CommandContacts.HEADER_LENGTH
import com.selritec.device.interfaces.command.WriteCommand
import com.selritec.device.utils.Crc8
import com.selritec.device.utils.HexStringUtils
import java.util.concurrent.ArrayBlockingQueue
import kotlin.experimental.and
import kotlin.experimental.or
import timber.log.Timber

open class WriteCommandImpl(
    protected val command: Byte,
    protected var value: ByteArray = ByteArray(1),
    private val mtu: Int = 20,
    protected val header: Byte = COMMAND_WRITE_HEAD
) : WriteCommand {

    /**
     * The sequence counter lives in the companion, so all instances draw from one shared cycle.
     */
    companion object {
        private var generalCode: Byte = 0
        private var maxCode: Byte = 15

        /**
         * Pre-increments, so successive calls return 1 through 15, then 0 (16 exceeds maxCode),
         * then 1 again, which always fits the low nibble of the control byte.
         */
        fun generalCode(): Byte {
            generalCode++
            if (generalCode > maxCode) {
                generalCode = 0
            }
            return generalCode
        }
    }

    //写一次指令允许的最大字节数，
    private var maxSize = mtu - HEADER_LENGTH - CRC_LENGTH
    /**
     * Starts with room for 100 frames and is replaced by a larger queue when buildPackage fills
     * it. offer never blocks and returns false when the queue is full.
     */
    private var targetQueue = ArrayBlockingQueue<ByteArray>(100)

    /**
     * Also true before buildData has queued anything.
     */
    override fun isFinish(): Boolean {
        println("isFinish:${targetQueue.size}")
        return targetQueue.size == 0
    }

    /**
     * Only replaces the payload; nothing is queued until buildData runs.
     */
    override fun putData(data: ByteArray) {
        Timber.d("putData:${HexStringUtils.bytesToHex(data)}")
        value = data
    }

    override fun putCommandData(data: ByteArray) {
        Timber.d("putData:${HexStringUtils.bytesToHex(data)}")
        // Rewrites bytes 0 to 2 of the caller's array in place, and then its CRC, before it is queued.
        updateHead(data)
        Crc8.updateCrc8(data)
        targetQueue.offer(data)
    }

    override fun sendContinueCommand() {
        // Six-byte frame: header, command, control with sequence code, length 1, one zero payload
        // byte, then the CRC slot, which putCommandData fills.
        val continueData = ByteArray(6)
        continueData[0] = header
        continueData[1] = command
        // The low nibble takes a fresh sequence code. The high nibble marks the frame as a continue.
        continueData[2] = generalCode() or (CommandContacts.CONTROL_CONTINUE and 0xF0.toByte())
        continueData[3] = 0x01
        continueData[4] = 0x00
        putCommandData(continueData)
    }

    override fun buildData() {
        Timber.d("buildData value.size:${value.size}")
        Timber.d("buildData maxSize:${maxSize}")
        // A payload exactly maxSize long still goes out as a single frame.
        if (value.size <= maxSize) {
            Timber.d("buildData buildPackage:")
            buildPackage(value)
        } else {
            Timber.d("buildData buildMultiplePackage:")
            buildMultiplePackage(value)
        }
    }

    /**
     * The length byte holds this frame's payload size, and the control byte defaults to
     * CONTROL_NONE for an unsplit payload.
     */
    private fun buildPackage(value: ByteArray, control: Byte = CommandContacts.CONTROL_NONE) {
        val data = ByteArray(HEADER_LENGTH + value.size + CRC_LENGTH)
        buildHead(data, value.size.toByte(), control)
        val targetPos = HEADER_LENGTH
        System.arraycopy(value, 0, data, targetPos, value.size)
        Crc8.updateCrc8(data)
        // When full, the queue is swapped for one of twice its size that holds the old frames in
        // order, so offer below has room.
        if (targetQueue.remainingCapacity() == 0) {
            targetQueue = ArrayBlockingQueue(targetQueue.size * 2, false, targetQueue)
        }
        targetQueue.offer(data)
    }

    private fun buildMultiplePackage(value: ByteArray) {
        // One extra trailing byte holds a CRC over the whole payload, so that CRC rides in the
        // last frame.
        val data = ByteArray(value.size + 1)
        System.arraycopy(value, 0, data, 0, value.size)
        Crc8.updateCrc8(data)
        Timber.d("buildMultiplePackage data:${HexStringUtils.bytesToHex(data)}")
        var start = 0
        var length = maxSize
        var targetData = ByteArray(maxSize)
        do {
            Timber.d("buildMultiplePackage start:$start")
            // For example, with maxSize m and a 2m-byte payload, data is 2m+1 bytes and the chunks
            // are m, m and 1; only the last chunk gets a new, shorter array.
            if (start + length > data.size) {
                length = data.size - start
                targetData = ByteArray(length)
            }
            Timber.d("buildMultiplePackage length:$length")
            // targetData is reused across passes, which works because buildPackage copies it into
            // a new frame.
            System.arraycopy(data, start, targetData, 0, length)
            // The first chunk is always HEAD; because data is longer than maxSize, there are at
            // least two chunks. In the example, the middle m-byte chunk is CONTENT and the 1-byte
            // chunk is TAIL.
            val control: Byte = when {
                start == 0 -> {
                    CommandContacts.CONTROL_HEAD
                }
                start + length >= data.size -> {
                    CommandContacts.CONTROL_TAIL
                }
                else -> {
                    CommandContacts.CONTROL_CONTENT
                }
            }
            buildPackage(targetData, control)
            start += length
            Timber.d("buildMultiplePackage  end start:$start")
        } while (start < data.size)
    }

    /**
     * Writes bytes 0 to 3 only; the caller fills the payload and CRC.
     */
    private fun buildHead(value: ByteArray, length: Byte, control: Byte = 0) {
        value[0] = header
        value[1] = command
        value[2] = control
        value[3] = length
    }

    /**
     * Keeps the high nibble of byte 2 and puts a fresh sequence code in the low nibble; the length
     * byte is left as the caller set it.
     */
    private fun updateHead(value: ByteArray) {
        value[0] = header
        value[1] = command
        value[2] = generalCode() or (value[2] and 0xF0.toByte())
    }

    /**
     * Returns null once the queue is empty.
     */
    override fun pullData(): ByteArray? {
        return targetQueue.poll()
    }

    override fun reset() {
        targetQueue.clear()
    }
}
