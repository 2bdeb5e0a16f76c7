/*
 * Turns queued incoming packets into payloads and a pass/fail flag. Callers queue packets with
 * putData, call parserData to drain originQueue through Sda505Utils.encryp into targetQueue, then
 * poll payloads with pullData and read finalResult.
 */
package com.selritec.earphone.sda505.command

import com.selritec.device.utils.HexStringUtils
import com.selritec.earphone.sda505.Sda505Utils
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import timber.log.Timber

abstract class BaseReadCommand(val code: Byte, val headLength: Int = 4, val checkCodeNumber: Int = 3, val catHead: Boolean = true) : ReadCommand {

    var type: Byte = 0
    var originQueue: Queue<ByteArray> = ConcurrentLinkedQueue()
    var targetQueue: Queue<ByteArray> = ConcurrentLinkedQueue()
    /**
     * Only ever set to false and never reset, so one bad packet fails the whole command.
     */
    private var result = true

    override fun putData(byteArray: ByteArray) = originQueue.offer(byteArray)


    override fun parserData() {

        while (!originQueue.isEmpty()) {
            val originData = originQueue.poll()
            val temp = Sda505Utils.encryp(originData)
            Timber.d("temp:${HexStringUtils.bytesToHex(temp)}")
            // every packet must carry a zero status byte at checkCodeNumber
            if (temp.size >= headLength) {
                if (temp[checkCodeNumber].toInt() != 0) {
                    result = false
                }

            }

            if (temp.size > headLength) {
                // With the defaults, a 10-byte packet yields 6 bytes copied from index 4; catHead
                // false keeps every byte. Packets of exactly headLength bytes are checked but
                // queue nothing.
                val targetData = ByteArray(temp.size - if (catHead) headLength else 0)
                System.arraycopy(temp, if (catHead) headLength else 0, targetData, 0, temp.size - if (catHead) headLength else 0)
                Timber.d("target:${HexStringUtils.bytesToHex(temp)}")
                targetQueue.add(targetData)
            }
        }

    }

    override fun pullData() = targetQueue.poll()

    override fun finalResult() = result
}
