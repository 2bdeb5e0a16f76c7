/*
 * Reassembles frames from the message read channel into complete commands, acknowledges them, and
 * hands finished data to parsers. receiveData checks the head byte and length, then routes each
 * frame by its second byte to a ReadCommand that the map keeps across calls. It writes either a
 * continue frame or a response frame back through the Mirror. Once a command reports complete
 * data, the matching parser from CommandParserFactory decodes it, and the ReadCommand is reset so
 * the next transfer of that command starts empty.
 */
package com.selritec.usbdevice.manager

import com.selritec.device.common.command.CommandContacts
import com.selritec.device.common.command.MessageReadCommandImpl
import com.selritec.device.common.command.WriteCommandImpl
import com.selritec.device.interfaces.Mirror
import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.interfaces.command.ReadCommand
import com.selritec.device.interfaces.command.WriteCommand
import com.selritec.device.utils.Crc8
import com.selritec.device.utils.HexStringUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.experimental.and
import kotlin.experimental.or
import timber.log.Timber

/**
 * 消息通道解析管理器
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class MessageManager(private val mirror: Mirror, private val mtu: Int = 20) {

    //存储指令
    private val map = ConcurrentHashMap<Byte, ReadCommand>()

    /**
     * Byte 0 is the channel head, byte 1 the command and byte 2 the control byte, which is echoed
     * in every reply. Empty, short or wrongly headed frames are dropped without any reply.
     */
    fun receiveData(byteArray: ByteArray) {
        Timber.d("receiveData:" + HexStringUtils.bytesToHex(byteArray))
        if (byteArray.isEmpty()) {
            return
        }
        //最小的数据长度为CommandContacts.HEADER_LENGTH
        if (byteArray.size < CommandContacts.HEADER_LENGTH) {
            Timber.d("receiveData length  check fail!")
            return
        }

        //检测第一个字节是否是消息通道
        val head = byteArray[0]
        if (head != CommandContacts.COMMAND_MESSAGE_READ_HEAD) {
            Timber.d("receiveData head  check fail!")
            return
        }
        //取第二个字节为指令
        val command = byteArray[1]
        // getCommand returns the stored command, so data from earlier frames is kept.
        val commandParser = getCommand(command)
        Timber.d("receiveData commandParser $commandParser")
        commandParser ?: return
        commandParser.putData(byteArray)

        //判断数据包是否完整
        if (!commandParser.finalResult()) {
            Timber.i("command finalResult  false")
            //需要继续  发包
            mirror.write(buildCommand(command, byteArray[2]))
            return
        }
        Timber.d("receiveData finalResult  true")
        //数据接收完成 完整 发成功包
        mirror.write(buildRspCommand(command, byteArray[2]))

        // Commands with no registered parser stop here after the reply and reset.
        val parser = getParser(byteArray[1]) ?: run { commandParser.reset(); return }
        //合并数据
        commandParser.parserData()
        val parserData = parser.parserCommand(commandParser)
        //重置数据
        commandParser.reset()
        parserData ?: return

        Timber.i("received data $parserData")
    }

    /**
     * The ConcurrentHashMap getOrPut keeps one stored ReadCommand per byte, so concurrent first
     * calls end up sharing the same instance.
     */
    fun getCommand(command: Byte): ReadCommand? {
        return map.getOrPut(command) { createCommand(command) }
    }

    private fun createCommand(command: Byte): ReadCommand = MessageReadCommandImpl(command, false)

    private fun getParser(command: Byte): CommandParser<*>? = CommandParserFactory.create(command)

    /**
     * Builds a write command on the message write head with a one-byte zero payload and passes the
     * manager's mtu along.
     */
    fun createWriteCommand(cmd: Byte): WriteCommand {
        return WriteCommandImpl(cmd, ByteArray(1), mtu, CommandContacts.COMMAND_MESSAGE_WRITE_HEAD)
    }

    /**
     * Continue frame: the high nibble comes from CONTROL_CONTINUE and the low nibble from the
     * received control byte, so control 0x23 keeps 3. Byte 3 is 1, byte 4 is 0, and
     * Crc8.updateCrc8 then runs over the whole array.
     */
    fun buildCommand(cmd: Byte, control: Byte): ByteArray {
        return ByteArray(6).also {
            it[0] = CommandContacts.COMMAND_MESSAGE_WRITE_HEAD
            it[1] = cmd
            it[2] = (CommandContacts.CONTROL_CONTINUE and 0xF0.toByte()).or(control and 0x0F)
            it[3] = 1
            it[4] = 0
            Crc8.updateCrc8(it)
        }
    }

    /**
     * Response frame, built like buildCommand except that the received control byte is echoed
     * unchanged.
     */
    fun buildRspCommand(cmd: Byte, control: Byte): ByteArray {
        return ByteArray(6).also {
            it[0] = CommandContacts.COMMAND_MESSAGE_WRITE_HEAD
            it[1] = cmd
            it[2] = control
            it[3] = 1
            it[4] = 0
            Crc8.updateCrc8(it)
        }
    }
}
