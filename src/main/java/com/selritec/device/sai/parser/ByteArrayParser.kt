/*
 * Pass-through parser that returns the received bytes unchanged and reports command 0, whatever
 * cmd the constructor gets.
 */
package com.selritec.device.sai.parser

import com.selritec.usbdevice.parser.BaseCommandParser

class ByteArrayParser(cmd: Byte) : BaseCommandParser<ByteArray>(cmd) {
    override fun getCommand(): Byte {
        return 0
    }

    override fun parserCommand(data: ByteArray): ByteArray {
        return data
    }
}
