/*
 * Collects the reply frames for one command and reassembles their payloads. putData checks each
 * frame's command, length and CRC, reads its control flag and queues the payload. It sets finished
 * on a single or tail packet and sets continueState while a split transfer is open. parserData
 * later joins the queued payloads into result, which getData, getRealData and getResult read. Call
 * reset before reuse, because parserData appends to result.
 */
package com.selritec.device.common.command

import com.selritec.device.interfaces.command.ReadCommand
import com.selritec.device.utils.Crc8
import com.selritec.device.utils.HexStringUtils

import java.util.Queue
import java.util.concurrent.ArrayBlockingQueue

import timber.log.Timber

/**
 * 读取数据的命令
 */
open class ReadCommandImpl(private val command: Byte, private val useCrc8: Boolean = true) :
    ReadCommand {

    @Volatile
    private var finished = false

    /**
     * Holds the payloads with header and CRC stripped, in arrival order, until parserData drains
     * them.
     */
    private var sourceQueue = ArrayBlockingQueue<ByteArray>(100)
    private var result: ByteArray = ByteArray(0)

    private var continueState = false

    override fun finalResult(): Boolean {
        return finished
    }

    override fun putData(data: ByteArray): Boolean {
        Timber.e("putData:${HexStringUtils.bytesToHex(data)}")
        if (data.size < CommandContacts.HEADER_LENGTH) {
            Timber.e("putData fail, data too short!")
            return false
        }
        val command = data[1]
        if (command != this.command) {
            Timber.e("putData fail, command not match!")
            return false
        }
        // data[3] is a signed byte, so lengths above 127 come out negative and are rejected.
        val dataLength = data[3].toInt()
        if (dataLength < 0 || dataLength + CommandContacts.HEADER_LENGTH > data.size) {
            Timber.e("putData fail, length not match!")
            return false
        }
        // The CRC byte follows the payload. For 5B 07 10 03 AA BB CC xx the length is 3, so the
        // CRC sits at index 7. A 7-byte frame has no byte there, so its last byte, index 6, is
        // used instead.
        var crcIndex = data[3] + CommandContacts.HEADER_LENGTH
        if (crcIndex >= data.size) {
            crcIndex = data.size - CommandContacts.CRC_LENGTH
        }
        if (useCrc8 && !Crc8.checkCrc8(data, crcIndex)) {
            Timber.e("checkCrc8 fail!")
            return false
        }

        // Clearing the low nibble keeps only the control flag, so 0x13 counts as a head packet
        // just like 0x10. CONTROL_CONTINUE and unknown flags are accepted without storing
        // anything.
        val control = (data[2].toInt() and 0x0f.inv()).toByte()
        Timber.e("control data[2] :" + data[2].toString(16))
        Timber.e("control flag :" + control.toString(16))
        if (control == CommandContacts.CONTROL_NONE) {
            continueState = false
            offerData(data)
            finished = true
        }

        if (control == CommandContacts.CONTROL_HEAD) {
            // A head packet must start a fresh transfer. If payloads are already queued, the
            // transfer is ended as failed.
            if (sourceQueue.size == 0) {
                continueState = true
                offerData(data)
            } else {
                Timber.e("control flag fail:${sourceQueue.size}")
                continueState = false
                finished = true
                return false
            }
        }

        if (control == CommandContacts.CONTROL_TAIL) {
            continueState = false
            offerData(data)
            finished = true
        }
        if (control == CommandContacts.CONTROL_CONTENT) {
            continueState = true
            offerData(data)
        }

        return true
    }

    private fun offerData(data: ByteArray) {
        Timber.e("offerData begin:" + HexStringUtils.bytesToHex(data))
        val length = data[3]
        Timber.e("offerData length:" + length)
        val result = ByteArray(length.toInt())
        System.arraycopy(data, CommandContacts.HEADER_LENGTH, result, 0, length.toInt())
        Timber.e("offerData:" + HexStringUtils.bytesToHex(result))
        sourceQueue.offer(result)
    }

    override fun parserData(): Boolean {

        // Measured before catData drains the queue, because the size is zero afterwards.
        val multiplePackage: Boolean = sourceQueue.size > 1
        Timber.d("parserData sourceQueue.size:${sourceQueue.size}")
        Timber.d("parserData multiplePackage:$multiplePackage")

        // Appends onto the current result, so a reader that was not reset keeps its earlier bytes
        // in front.
        result = catData(result, sourceQueue)
        Timber.d("parserData result:${HexStringUtils.bytesToHex(result)}")
        // A single packet keeps its bytes as they are. A split transfer is verified with
        // Crc8.checkCrc8 over the joined payloads, and its last byte is then dropped.
        if (!multiplePackage) {
            return true
        } else {
            if (!Crc8.checkCrc8(result)) {
                Timber.e("parserData crc check fail!")
                return false
            }
        }
        val temp = ByteArray(result.size - 1)
        System.arraycopy(result, 0, temp, 0, temp.size)
        result = temp

        return true
    }

    override fun getData(): ByteArray? {
        return result
    }

    override fun getRealData(): ByteArray? {
        return if (result.size < 2) {
            ByteArray(0)
        } else {
            // Skips the first byte, which getResult treats as the result code: AA BB CC gives BB
            // CC.
            result.copyOfRange(2 - 1, result.size)
        }
    }

    override fun getResult(): Byte {
        // -1 signals that nothing has been parsed yet.
        return if (result.isEmpty()) -1 else result[0]
    }

    override fun checkData(data: ByteArray): Boolean {
        return data.size > 1 && command == data[1] && data[0] == CommandContacts.COMMAND_READ_HEAD
    }

    override fun needSendContinueCommand(): Boolean {
        return continueState
    }


    private fun catData(result: ByteArray, data: Queue<ByteArray>): ByteArray {
        var resultTemp = result
        while (!data.isEmpty()) {
            val poll = data.poll()
            Timber.d("catData poll:${HexStringUtils.bytesToHex(poll)}")
            resultTemp = catData(resultTemp, poll)
            Timber.d("catData result:${HexStringUtils.bytesToHex(resultTemp)}")
        }
        return resultTemp
    }

    fun catData(head: ByteArray, tail: ByteArray): ByteArray {
        // Returns the non-empty array itself, not a copy.
        if (head.isEmpty()) {
            return tail
        }

        if (tail.isEmpty()) {
            return head
        }
        val result = ByteArray(head.size + tail.size)
        System.arraycopy(head, 0, result, 0, head.size)
        System.arraycopy(tail, 0, result, head.size, tail.size)
        return result
    }

    override fun reset() {
        sourceQueue.clear()
        finished = false
        result = ByteArray(0)
        continueState = false
    }

}
