/*
 * Parser for send acknowledgements: a read command whose result byte is 0 gives Unit, any other
 * result gives null, and raw byte input is ignored.
 */
package com.selritec.device.sai.parser

import com.selritec.device.interfaces.command.CommandParser
import com.selritec.device.interfaces.command.ReadCommand

class SenderParser(val cmd: Byte) : CommandParser<Unit> {
    override fun getCommand(): Byte {
        return cmd
    }

    override fun parserCommand(command: ReadCommand): Unit? {
        return if (command.getResult() == 0.toByte()) {
            Unit
        } else {
            null
        }
    }

    override fun parserCommand(data: ByteArray) {
    }
}
