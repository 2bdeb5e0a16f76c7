/*
 * Runs a command through repeated cycles of write, a fixed 100 ms pause, read and receive until
 * the command reports its end, cancel() clears the shared volatile flag, or a step fails. Each
 * cycle is padded with a coroutine delay so that it lasts at least workInfo.writeWaitTime
 * milliseconds. Any failed step calls stop() on the command, and the cycle returns false.
 */
package com.selritec.device.common.base

import com.selritec.device.bluetooth.CommandWorker
import com.selritec.device.bluetooth.WorkInfo
import com.selritec.device.interfaces.command.Command
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Describe: 实现默认的流程
 */
open class BaseCommandWorker (private val workInfo: WorkInfo = WorkInfo()) : CommandWorker {

    /**
     * Volatile because cancel() may be called from another thread than the one looping in work().
     */
    @Volatile
    private var state = false

    override fun cancel() {
        state = false
    }

    protected fun commandWorkEnd(command: Command): Boolean {
        return command.end()
    }

    /**
     * A command that already reports writeComplete() counts as written, so the cycle goes on to
     * reading without writing again.
     */
    protected fun writeCommand(command: Command, info: WorkInfo): Boolean {
        var writeState = command.writeComplete()
        if (writeState) {
            return true
        }
        return command.writeData()
    }

    private suspend fun readCommand(command: Command, info: WorkInfo): Boolean {
        return command.readData()
    }

    /**
     * The wait value passed is receivedWaitTimes squared; for example, 5 gives 25.
     */
    @Throws(InterruptedException::class)
    private fun receiveCommand(command: Command, info: WorkInfo): Boolean {
        return command.receivedData(info.receivedWaitTimes * info.receivedWaitTimes)
    }

    /**
     * Returns true when the command ends or after cancel() stops the loop, and false only when a
     * cycle fails; each call sets the flag again, so an earlier cancel() does not carry over.
     */
    override suspend fun work(command: Command): Boolean {
        state = true
        while (state) {
            val end = commandWorkEnd(command)
            if (end) {
                return true
            }
            if (!workOnce(command)) {
                Timber.d("work fail!")
                return false
            }
        }
        return true
    }

    /**
     * Only write and read failures call a matching writeFail() or readFail() before stop(); a
     * receive failure calls stop() alone.
     */
    override suspend fun workOnce(command: Command): Boolean {
        val beginTime = System.currentTimeMillis()
        val hasWriteSuccess = writeCommand(command, workInfo)
        if (!hasWriteSuccess) {
            Timber.e("writeCommand fail!")
            command.writeFail()
            command.stop()
            return false
        }
        val writeFinishTime = System.currentTimeMillis()
        Timber.d("write costTime:${writeFinishTime - beginTime}")

        Thread.sleep(100)

        val hasReadSuccess = readCommand(command, workInfo)
        if (!hasReadSuccess) {
            Timber.e("readCommand fail!")
            command.readFail()
            command.stop()
            return false
        }

        Timber.e("receiveCommand  begin!")
        val hasReceiveSuccess = receiveCommand(command, workInfo)
        if (!hasReceiveSuccess) {
            Timber.e("receiveCommand fail!")
            command.stop()
            return false
        }
        Timber.e("receiveCommand  end!")
        command.writeOnceEnd()

        val readFinishTime = System.currentTimeMillis()
        Timber.d("costTime after read:${readFinishTime - beginTime}")
        // 多余的时间，已由延迟操作来进行，不需要再去调用

        if (readFinishTime - beginTime <= workInfo.writeWaitTime) {
            // Pads the cycle to writeWaitTime: with writeWaitTime 500 and 320 ms elapsed, this
            // waits 180 ms; past 500 ms, no wait is added.
            delay(workInfo.writeWaitTime - (readFinishTime - beginTime))
        }
        return true
    }

}
