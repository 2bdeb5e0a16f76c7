/*
 * Contract for a command that is both a Task and a receiver of byte-array data. It has hooks for
 * writing, reading with a timeout, completion checks and failure handling. reset and stop default
 * to doing nothing, and readData must be called from a coroutine.
 */
package com.selritec.device.interfaces.command

import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack

/**
 * 写指令接口
 */
interface Command : Task, DataCallBack<ByteArray> {

    fun start()

    fun end(): Boolean

    fun writeFail()

    fun writeOnceEnd()

    fun runEnd()

    @Throws(InterruptedException::class)
    fun receivedData(timeOut: Long): Boolean

    fun receivedComplete(): Boolean

    fun writeComplete(): Boolean

    fun readTimeOut()

    fun readFail()

    fun reset() {}

    fun stop() {}

    suspend fun readData(): Boolean

    fun putData(byteArray: ByteArray)

    fun writeData(): Boolean

}
