/*
 * Maps a command byte from a completed message frame to the CommandParser that decodes it.
 * MessageManager looks parsers up here once a frame's data is complete.
 */
package com.selritec.usbdevice.manager

import com.selritec.device.interfaces.command.CommandParser
import com.selritec.usbdevice.parser.DevicePowerParser
import com.selritec.usbdevice.parser.FirmWareInfoParser
import com.selritec.usbdevice.parser.MonitorStateChangeParser
import com.selritec.usbdevice.parser.MonitorVolumeParser
import java.util.concurrent.ConcurrentHashMap

object CommandParserFactory {

    /**
     * Built on the first lookup. Each byte maps to one parser instance that every caller shares.
     */
    private val map: Map<Byte, CommandParser<*>> by lazy {
        ConcurrentHashMap<Byte, CommandParser<*>>().apply {
            //获取麦固件信息
            put(0x81.toByte(), FirmWareInfoParser())
            //获取麦电池信息
            put(0x82.toByte(), DevicePowerParser())
            //监听音量与音量信息
            put(0x0C.toByte(), MonitorVolumeParser())
            //获取mic电池信息
            put(0xB1.toByte(), DevicePowerParser(0xB1.toByte()))
            //监听从机设备连接 /断开/播放状态变化
            put(0xD2.toByte(), MonitorStateChangeParser())
        }
    }


    /**
     * Returns null for any byte not registered above, such as 0x83.
     */
    fun create(command: Byte): CommandParser<*>? = map[command]

}
