/*
 * Runs one request and response exchange with a device through a Mirror. The write module packs
 * outgoing bytes and each written packet raises a pending count. Each incoming chunk that the read
 * module accepts lowers that count, and receivedComplete turns true when it reaches zero. Incoming
 * bytes arrive only between start and stop, while the command is registered as a data callback on
 * the mirror. runEnd then parses what was read and reports either to callBack or, on a null parse,
 * to errorCallBack. The count is shared between the writing thread and the callback thread, so it
 * is guarded by lock.
 */
package com.selritec.device.bluetooth

import com.selritec.device.DeviceContacts
import com.selritec.device.interfaces.Mirror
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.CommandCallBack
import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.interfaces.command.ReadCommand
import com.selritec.device.interfaces.command.WriteCommand
import com.selritec.device.utils.HexStringUtils
import timber.log.Timber

/**
 * 命令 构造：
 *      初始化：read 读取模块，用于数据解析
 *            write 写入模块，用户数据包的封装
 *            parser 解析器，根据配置的read/write模块读取相应的数据后，根据业务解析
 *            callBack 请求回调，
 */


class BluetoothCommand<T> constructor(
    private val mirror: Mirror,
    private val read: ReadCommand,
    private val write: WriteCommand,
    private val parser: CommandParser<T>,
    private val callBack: CommandCallBack<T>? = null,
    private val errorCallBack: ResultCallBack? = null,
    private val code: Byte = generalCode(),
    private val needReceiverData: Boolean = true
) : Task, DataCallBack<ByteArray> {

    /**
     * Packets written whose reply has not been accepted yet. For example, two writes and one
     * accepted reply leave 1.
     */
    @Volatile
    private var count: Int = 0

    @Volatile
    private var doing: Boolean = false
    /**
     * Set only by cancel, which refuses while doing is true.
     */
    private var cancled: Boolean = false;
    /**
     * Guards count and is the monitor notified on every received chunk.
     */
    private var lock: Any = Any()

    fun putData(byteArray: ByteArray) {
        write.putData(byteArray)
    }

    /**
     * Decrements count only when read.putData accepts the chunk. Waiters are woken either way so
     * they can recheck receivedComplete.
     */
    fun onReceivedData(byteArray: ByteArray) {
        if (read.putData(byteArray)) {
            synchronized(lock) { count-- }
        }
        synchronized(lock) {
            try {
                (lock as Object).notifyAll()
            } catch (e: Exception) {
            }
        }
    }


    override fun cancel(): Boolean {
        if (doing) {
            return false
        }
        cancled = true
        return true
    }

    override fun isBusy(): Boolean {
        return doing
    }

    override fun canceled(): Boolean {
        return cancled
    }

    fun buildData() {
        write.buildData()
    }

    /**
     * Returns false once the write module has nothing left. count is raised before mirror.write so
     * that a fast reply's decrement cannot come before its increment.
     */
    fun writeData(): Boolean {
        val writeData = write.pullData()
        if (writeData == null) {
            return false
        }
        Timber.d("writeData:${HexStringUtils.bytesToHex(writeData)}")
        synchronized(lock) { count++ }
        Timber.d("writeData count:${count}")
        return mirror.write(writeData)
    }

    fun writeComplete(): Boolean {
        return write.isFinish()
    }

    fun readData(): Boolean {
        return true
    }

    /**
     * When needReceiverData is false, writing alone completes the exchange.
     */
    fun receivedComplete(): Boolean {
        Timber.d("receivedComplete:${count}")
        if (needReceiverData) {
            return count == 0
        }
        return true
    }


    fun receivedData(timeOut: Long): Boolean {
        return true
    }

    /**
     * The parse result is discarded here. runEnd parses again and uses its result.
     */
    fun parserData() {
        parser.parserCommand(read)

    }

    /**
     * A null parse result is reported as codeParserData. Nothing is reported when the matching
     * callback is null.
     */
    fun runEnd() {
        Timber.d("runEnd:")
        mirror.removeDataCallBack(this)
        val parserCommand = parser.parserCommand(read)
        if (parserCommand != null) {
            callBack?.onCallBack(parserCommand, read.finalResult())
        } else {
            errorCallBack?.onResult(DeviceContacts.codeParserData, "解析数据异常")
        }
        stop()
    }

    /**
     * These failure hooks only forward a code and message to errorCallBack and do not call stop.
     */
    fun writeFail() {
        errorCallBack?.onResult(DeviceContacts.codeWriteFail, "连接失败，请重试")

    }

    fun readTimeOut() {
        errorCallBack?.onResult(DeviceContacts.codeReadeTimeOut, "连接失败，请重试")
    }

    fun readFail() {
        errorCallBack?.onResult(DeviceContacts.codeReadeFail, "连接失败，请重试")

    }

    /**
     * Must run before data is expected, because only a registered command receives mirror data.
     */
    fun start() {
        doing = true;
        mirror.addDataCallBack(this)
    }

    /**
     * Null data is ignored. When needReceiverData is false, incoming data is dropped.
     */
    override fun onCallBack(data: ByteArray?) {
        if (data == null) {
            return
        }
        if (needReceiverData) {
            onReceivedData(data)
        }
    }


    fun stop() {
        doing = false
        mirror.removeDataCallBack(this)
    }

    companion object {
        private var generalCode: Byte = 0
        private var maxCode: Byte = 100
        private val waitTime: Long = 10 * 1000;
        /**
         * This counter is shared by every instance and runs 1, 2, …, 100, 0, 1. After 100 it
         * becomes 101, which exceeds maxCode and is reset to 0.
         */
        fun generalCode(): Byte {
            generalCode++
            if (generalCode > maxCode) {
                generalCode = 0
            }
            return generalCode
        }
    }

}
