/*
 * Contract for collecting and checking incoming bytes, then parsing them and exposing the result
 * byte, the data and whether a continue command must be sent.
 */
package com.selritec.device.interfaces.command

interface ReadCommand {

    fun putData(data: ByteArray): Boolean

    fun checkData(data: ByteArray): Boolean

    fun parserData(): Boolean

    fun getResult(): Byte

    fun getData(): ByteArray?

    fun finalResult(): Boolean

    fun getRealData(): ByteArray?

    fun reset() {}

    fun needSendContinueCommand(): Boolean

}
