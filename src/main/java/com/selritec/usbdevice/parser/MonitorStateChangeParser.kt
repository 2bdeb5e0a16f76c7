/*
 * Reads the first payload byte as a state value, posts it to MicEvents.earphoneEvent and returns
 * it; an empty payload returns null without posting.
 */
package com.selritec.usbdevice.parser

import com.selritec.usbdevice.event.MicEvents

class MonitorStateChangeParser : BaseCommandParser<Int?>((-0x2e).toByte()) {
    override fun parserCommand(data: ByteArray): Int? {
        if (data.isEmpty()) return null
        val result = data[0]
        MicEvents.earphoneEvent.post(result.toInt())
        return result.toInt()
    }

    override fun getCommand(): Byte = cmd
}
