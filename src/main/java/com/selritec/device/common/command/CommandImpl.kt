/*
 * Runs one request-response exchange with a device over a Mirror. start marks the command busy,
 * registers it as the mirror's data callback and has the WriteCommand build its frames, and
 * writeData then sends one frame at a time. Incoming frames reach onCallBack, which queues only
 * those the ReadCommand accepts, and receivedData hands the queued frames to the reader. runEnd
 * parses the reader's result and reports it through callBack or errorCallBack, then calls stop,
 * which clears the busy flag and unregisters.
 */
package com.selritec.device.common.command

import com.selritec.device.DeviceContacts
import com.selritec.device.interfaces.Mirror
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.Command
import com.selritec.device.interfaces.command.CommandCallBack
import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.interfaces.command.ReadCommand
import com.selritec.device.interfaces.command.WriteCommand
import com.selritec.device.utils.HexStringUtils

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 *
 * @description 设备一轮通信的处理过程
 *
 */
class CommandImpl<T>(
    private val mirror: Mirror,
    private val read: ReadCommand,
    private val write: WriteCommand,
    private val parser: CommandParser<T>? = null,
    private val callBack: CommandCallBack<T>? = null,
    private val errorCallBack: ResultCallBack? = null,
    private val needReceiverData: Boolean = true,
) : Command {

    private val waitTime = 10000L

    private var cancled: Boolean = false

    @Volatile
    private var doing: Boolean = false

    private var lock = Object()

    @Volatile
    private var count: Int = 0

    /**
     * Frames pushed from the mirror's callback wait here until receivedData takes them, with room
     * for at most 100.
     */
    private val bufferQueue = ArrayBlockingQueue<ByteArray>(100)

    override fun onCallBack(data: ByteArray?) {
        Timber.d("onCallBack：${HexStringUtils.bytesToHex(data)}")
        if (data != null) {
            if (read.checkData(data)) {
                // When all 100 slots are full, offer drops the frame without blocking.
                bufferQueue.offer(data)
            } else {
                Timber.d("onCallBack： check data fail!")
            }
        }

    }


    override fun cancel(): Boolean {
        // Once started, a command cannot be cancelled until stop runs.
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


    override fun putData(byteArray: ByteArray) {
        write.putData(byteArray)
    }

    protected fun buildData() {
        write.buildData()
    }

    override fun writeData(): Boolean {
        val bs = write.pullData()
        return if (bs == null) {
            false
        } else {
            Timber.d("writeData:${HexStringUtils.bytesToHex(bs)}")
            mirror.write(bs)
        }

    }

    override fun writeComplete(): Boolean {
        return write.isFinish()
    }

    override fun receivedComplete(): Boolean {
        return read.finalResult()
    }

    override fun start() {
        doing = true
        mirror.addDataCallBack(this)
        buildData()
    }

    override suspend fun readData(): Boolean {
        Timber.d("readData:$needReceiverData")
        // Polling mirror.read happens only when needReceiverData is false. Otherwise this returns
        // true at once, and frames arrive through onCallBack instead.
        if (needReceiverData) {
            return true
        }
        val l = System.currentTimeMillis()
        var data = mirror.read()
        // Polls every 100 ms until a frame appears or waitTime (10000 ms) has passed, so a silent
        // device gives up after about ten seconds.
        while (data == null && System.currentTimeMillis() - l <= waitTime) {
            delay(100L)
            data = mirror.read()
        }
        return if (data != null) {
            read.putData(data)
        } else {

            false

        }

    }


    override fun receivedData(timeOut: Long): Boolean {
        Timber.d("receivedData:$needReceiverData")
        if (!needReceiverData) {
            return true
        }
        Timber.d("receivedData wait")
        val startTime = System.currentTimeMillis()
        // Blocks the calling thread for up to timeOut ms. A null result means no accepted frame
        // arrived in time, and false is returned.
        val data =
            bufferQueue.poll(timeOut, TimeUnit.MILLISECONDS)
        Timber.d("receivedData ${HexStringUtils.bytesToHex(data)}")
        return if (data != null) {
            read.putData(data)
        } else {
            false
        }
    }

    override fun end(): Boolean {
        // The exchange is complete only when the writer has sent everything and the reader has
        // seen a single or tail packet.
        return write.isFinish() && read.finalResult()
    }

    override fun writeOnceEnd() {
        // While the last packet received was a head or content piece, the device expects a
        // continue command before it sends the next one.
        if (read.needSendContinueCommand()) {
            write.sendContinueCommand()
        }
    }

    override fun stop() {
        doing = false
        mirror.removeDataCallBack(this)
    }

    override fun runEnd() {
        Timber.d("runEnd:")
        mirror.removeDataCallBack(this)
        read.parserData()
        // With no parser this is null, so the exchange is reported as a parse error.
        val data = parser?.parserCommand(read)
        Timber.d("runEnd data:$data")
        Timber.d("runEnd callBack:$callBack")
        if (data != null) {
            callBack?.onCallBack(data, read.finalResult())
        } else {
            Timber.d("runEnd parser:$parser")
            errorCallBack?.onResult(DeviceContacts.codeParserData, "设备数据返回异常")

        }
        // stop runs after the callbacks, so isBusy stays true while they execute.
        stop()
    }

    override fun writeFail() {
        errorCallBack?.onResult(DeviceContacts.codeWriteFail, "连接失败，请重试")
    }

    override fun readTimeOut() {
        errorCallBack?.onResult(DeviceContacts.codeReadeTimeOut, "连接失败，请重试")
    }

    override fun readFail() {
        errorCallBack?.onResult(DeviceContacts.codeReadeFail, "连接失败，请重试")
    }

    override fun reset() {
        read.reset()
        write.reset()
    }
}
