/*
 * Contract for a parser bound to one command byte that builds a T from raw bytes or from a
 * ReadCommand.
 */
package com.selritec.device.interfaces.command

interface CommandParser<T> {

    /**
     * 指令
     */
    fun getCommand(): Byte

    /**
     * 解析数据包后续数据
     */
    fun parserCommand(data: ByteArray): T?

    /**
     * 解析读取指令
     */
    fun parserCommand(command: ReadCommand): T?
}
