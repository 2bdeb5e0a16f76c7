/*
 * Contract that WriteCommandImpl fulfils: putData supplies the payload, buildData turns it into
 * frames, and pullData hands them out until isFinish is true. reset defaults to doing nothing.
 */
package com.selritec.device.interfaces.command

interface WriteCommand {

    /**
     * 检查是否完成所以数据发送
     */
    fun isFinish(): Boolean

    /**
     * 提取数据
     */
    fun pullData(): ByteArray?

    /**
     * 写入数据
     */
    fun putData(data: ByteArray)

    /**
     * 写入指令最终数据
     */
    fun putCommandData(data: ByteArray)

    /**
     * 继续发送指令
     */
    fun sendContinueCommand()

    /**
     * 生成数据
     */
    fun buildData()

    fun reset() {}

}
