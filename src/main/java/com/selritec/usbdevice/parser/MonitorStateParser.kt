/*
 * Takes its value from the read command's status byte itself rather than from the payload, so it
 * does not go through BaseCommandParser.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.interfaces.command.ReadCommand
import timber.log.Timber

class MonitorStateParser(val cmd:Byte = 0x0C.toByte()):CommandParser<Int> {

    override fun parserCommand(data: ByteArray): Int {
        return 0
    }

    override fun parserCommand(command: ReadCommand): Int? {
        Timber.d("parserCommand getResult:${command.getResult()}")
        // A status of -1 (0xFF) gives null; every other status, including 0, is returned as its
        // signed Int.
        return if (command.getResult() == (-1).toByte()) null else command.getResult().toInt()
    }

    override fun getCommand(): Byte = cmd
}
