/*
 * buildData drains originQueue, stamps bytes 0 to 2 of each buffer with zero, the code and a
 * running index, XORs it with Sda505Contacts.xorKeys and queues the packet; pullData hands packets
 * out and isFinish turns true once all are pulled.
 */
package com.selritec.earphone.sda505.command

import com.selritec.device.utils.HexStringUtils
import com.selritec.earphone.sda505.Sda505Contacts
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import timber.log.Timber

open class BaseWriteCommand(val code: Byte) : WriteCommand {

    var originQueue: Queue<ByteArray> = ConcurrentLinkedQueue()
    var targetQueue: Queue<ByteArray> = ConcurrentLinkedQueue()

    override fun putData(byteArray: ByteArray) {
        originQueue.offer(byteArray)
    }

    override fun buildData() {
        var dataIndex: Byte = 0
        while (!originQueue.isEmpty()) {
            // The index restarts at 1 on each buildData call and, being a Byte, wraps from 127 to
            // -128.
            dataIndex++
            val fileData = originQueue.poll() as ByteArray
            Timber.i("BluetoothCommand  build data:" + HexStringUtils.bytesToHex(fileData))
            val temp = covery(code, dataIndex, fileData)
            Timber.i("temp:" + HexStringUtils.bytesToHex(temp))
            val package_data = encryp(temp)
            targetQueue.add(package_data)
        }
    }

    override fun pullData(): ByteArray? {
        return targetQueue.poll()
    }

    override fun isFinish(): Boolean {
        return targetQueue.size == 0
    }


    /**
     * Overwrites the caller's array in place, so data needs at least three bytes.
     */
    protected fun covery(code: Byte, index: Byte, data: ByteArray): ByteArray {
        data[0] = 0
        data[1] = code
        data[2] = index
        return data
    }

    protected open fun encryp(data: ByteArray): ByteArray {
        // Byte i uses key i, so data must not be longer than xorKeys.
        val tmp = ByteArray(data.size)
        for (i in tmp.indices) {
            tmp[i] = (data[i].toInt().xor(Sda505Contacts.xorKeys[i].toInt())).toByte()
        }


        return tmp
    }
}
