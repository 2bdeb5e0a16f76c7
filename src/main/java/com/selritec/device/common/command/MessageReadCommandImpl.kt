/*
 * Reads message frames. It accepts only frames headed by the message read byte with a matching
 * command, returns the whole parsed payload as real data and always reports success.
 */
package com.selritec.device.common.command

open class MessageReadCommandImpl(val command: Byte, useCrc8: Boolean = true) :
    ReadCommandImpl(command, useCrc8) {

    /**
     * 检查数据是否匹配
     */
    override fun checkData(data: ByteArray): Boolean {
        return data.size > 1 && command == data[1] && data[0] == CommandContacts.COMMAND_MESSAGE_READ_HEAD
    }

    override fun getRealData(): ByteArray? {
        return getData()?.copyOf()
    }

    override fun getResult(): Byte {
        return CommandContacts.RESULT_SUCCESS
    }
}
