/*
 * Turns eight payload bytes into two dotted version strings, using bytes 0-3 for the first and
 * bytes 4-7 for the second, and skips leading bytes that are not positive.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.bean.FirmWareInfo

class FirmWareInfoParser(cmd: Byte = 0x81.toByte()) :
    BaseCommandParser<FirmWareInfo>(cmd) {
    override fun parserCommand(data: ByteArray): FirmWareInfo? {
        if (data.isEmpty() || data.size < 8) return null
        var left = ""
        var right = ""
        for (i in 0..3) {
            val leftChar = data[i]
            // Once a part has started, every later byte is appended, zeros included: [0,1,2,0]
            // gives "1.2.0", while four non-positive bytes leave the string empty.
            if (left.isNotBlank() || leftChar > 0) {
                if (left.isNotBlank()) left += ".$leftChar" else left = leftChar.toString()
            }
        }
        for (j in 4..7) {
            val rightChar = data[j]
            if (right.isNotBlank() || rightChar > 0) {
                if (right.isNotBlank()) right += ".$rightChar" else right = rightChar.toString()
            }
        }
        return FirmWareInfo(left, right)
    }
}
