/*
 * Decodes the whole payload as UTF-8 text and trims surrounding whitespace to form a name.
 */
package com.selritec.usbdevice.parser

class DeviceNameParser(cmd:Byte):BaseCommandParser<String>(cmd){
    override fun getCommand(): Byte = cmd

    override fun parserCommand(data: ByteArray): String? {
        return String(data).trim()
    }

}
