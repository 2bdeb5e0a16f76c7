/*
 * Returns the first payload byte as a signed Int value, or null for an empty payload.
 */
package com.selritec.usbdevice.parser

class MonitorVolumeParser(cmd:Byte = 0x0F.toByte()) :
    BaseCommandParser<Int>(cmd) {

    override fun getCommand(): Byte = cmd

    override fun parserCommand(data: ByteArray): Int? {
        return if (data.isEmpty()){
            null
        }else{
            val result = data[0]
            result.toInt()
        }
    }
}
