/*
 * Wraps one request/response exchange with the device. Packets built by a WriteCommand are sent
 * through the mirror, and replies arriving through onCallBack are fed to a ReadCommand. A counter
 * of unanswered packets goes up on each write and down when the reader accepts a reply, so
 * receivedComplete holds once it is back at zero. The expected call order is start, buildData,
 * then writeData until writeComplete, then parserData and runEnd.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import com.selritec.device.DeviceContacts
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.sda505.command.RawReadCommand
import com.selritec.earphone.sda505.command.RawWriteCommand
import com.selritec.earphone.sda505.command.ReadCommand
import com.selritec.earphone.sda505.command.WriteCommand
import timber.log.Timber

/**
 * Each instance takes a default code from generalCode(), and its default reader and writer share
 * that code; pass needReceiverData = false for writes that expect no reply.
 */
class BluetoothCommand(
    private val mirror: BluetoothMirror,
    private val callBack: CommandCallBack? = null,
    //通用错误回调
    private val errorCallBack: ResultCallBack? = null,
    private val code: Byte = generalCode(),
    private val read: ReadCommand = RawReadCommand(code),
    private val write: WriteCommand = RawWriteCommand(code),
    //是否需要读取数据
    private val needReceiverData: Boolean = true
) : Task, DataCallBack<ByteArray> {
    /**
     * Counts packets written but not yet answered; it changes only under lock and must return to
     * zero for receivedComplete to succeed.
     */
    @Volatile
    private var count = 0

    private var cancled = false

    @Volatile
    private var doing = false

    private val lock = Object()

    fun putData(byteArray: ByteArray) {
        write.putData(byteArray)
    }

    /**
     * The counter drops only when the reader's putData returns true, but the notify wakes threads
     * waiting on lock whether or not a reply was accepted.
     */
    fun onReceivedData(byteArray: ByteArray) {
        if (read.putData(byteArray)) {
            synchronized(lock) { count-- }
        }
        synchronized(lock) {
            try {
                lock.notifyAll()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Refused while the command is running, so the flag only prevents work when it is checked
     * before start, as the controller does.
     */
    override fun cancel(): Boolean {
        if (doing) return false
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
     * Returns false without touching the counter when the writer has no packet left; otherwise the
     * counter rises before the raw bytes go to the mirror, and the encryp output is only logged.
     */
    fun writeData(): Boolean {
        val bytes = write.pullData() ?: return false
        Timber.d("writeData:" + HexStringUtils.bytesToHex(bytes))
        Timber.d("writeData:" + HexStringUtils.bytesToHex(Sda505Utils.encryp(bytes)))
        synchronized(lock) { count++ }
        Timber.d("writeData count:$count")
        return mirror.write(bytes)
    }

    fun writeComplete(): Boolean = write.isFinish()

    fun receivedComplete(): Boolean {
        Timber.d("receivedComplete:$count")
        return if (needReceiverData) count == 0 else true
    }

    fun parserData() = read.parserData()


    /**
     * Drains the reader in order and joins the chunks, so chunks of 3 and 5 bytes give one 8-byte
     * array, then reports it with finalResult and stops.
     */
    fun runEnd() {
        Timber.d("runEnd:")
        val datas = ArrayList<ByteArray>(count)
        mirror.removeDataCallBack(this)
        while (true) {
            val data = read.pullData()
            if (data != null) {
                datas.add(data)
            } else {
                var length = 0
                for (it in datas) length += it.size
                val result = ByteArray(length)
                var index = 0
                for (it in datas) {
                    System.arraycopy(it, 0, result, index, it.size)
                    index += it.size
                }
                callBack?.onCallBack(result, read.finalResult())
                stop()
                break
            }
        }
    }

    fun writeFail() {
        errorCallBack?.onResult(DeviceContacts.codeWriteFail, "连接失败，请重试")
    }

    fun readTimeOut() {
        errorCallBack?.onResult(DeviceContacts.codeReadeTimeOut, "连接失败，请重试")
    }

    fun readFail() {
        errorCallBack?.onResult(DeviceContacts.codeReadeFail, "连接失败，请重试")
    }

    fun start() {
        doing = true
        mirror.addDataCallBack(this)
    }

    fun stop() {
        doing = false
        mirror.removeDataCallBack(this)
    }

    override fun onCallBack(data: ByteArray?) {
        if (data == null) return
        onReceivedData(data)
    }

    fun readData() {
        mirror.read()
    }

    companion object {
        private var generalCode: Byte = 0
        private var maxCode: Byte = 100
        /**
         * Cycles through 1 to 100 and then 0: at 100 the increment gives 101, which exceeds
         * maxCode and resets to 0.
         */
        fun generalCode(): Byte {
            generalCode++
            if (generalCode > maxCode) generalCode = 0
            return generalCode
        }

        private val waitTime = 10 * 1000L

    }


}
