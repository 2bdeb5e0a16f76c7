/*
 * Builds a DeviceInfo from the first nine payload bytes, one signed Int per byte.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.bean.DeviceInfo
import com.selritec.device.utils.HexStringUtils
import timber.log.Timber

class DeviceInfoParser(cmd:Byte):BaseCommandParser<DeviceInfo>(cmd){
    override fun parserCommand(data: ByteArray): DeviceInfo? {
        Timber.d("parserCommand:${HexStringUtils.bytesToHex(data)}")
        Timber.d("parserCommand data.size:${data.size}")
        // Fewer than nine bytes yield null; bytes past index 8 are ignored, and toInt
        // sign-extends, so 0xFF becomes -1.
        if (data.size < 9){
            return null
        }else{
            return DeviceInfo(
                data[0].toInt(),
                data[1].toInt(),
                data[2].toInt(),
                data[3].toInt(),
                data[4].toInt(),
                data[5].toInt(),
                data[6].toInt(),
                data[7].toInt(),
                data[8].toInt()
            )
        }
    }
}
