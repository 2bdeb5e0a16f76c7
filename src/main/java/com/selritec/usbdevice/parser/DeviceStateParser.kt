/*
 * Parses a device state payload whose layout depends on the protocol version string given at
 * construction, producing a DeviceStateShell of two DeviceState parts plus three trailing values.
 */
package com.selritec.usbdevice.parser

import com.selritec.device.bean.DeviceState
import com.selritec.device.bean.DeviceStateShell
import timber.log.Timber

/**
 * protocolCode defaults to null, which falls to the unknown-version branch, so a parser built
 * without it returns null for every payload.
 */
class DeviceStateParser(cmd: Byte, private val protocolCode: String? = null) :
    BaseCommandParser<DeviceStateShell?>(cmd) {

    override fun parserCommand(data: ByteArray): DeviceStateShell? {
        Timber.i("协议版本号：$protocolCode,数据长度：${data.size}")
        // Only 1.0.6 and 1.0.7 are understood, and each requires an exact length of 9 or 11 bytes.
        // Under 1.0.6 neither DeviceState has a fourth field, so both get null there, while 1.0.7
        // fills that field from data[3] and data[7].
        return when (protocolCode) {
            "1.0.6" ->
                return if (data.size == 9) {
                    //当专用协议版本号为1.0.6时，数据被解析为：
                    //data[0]：is_running
                    //data[1]:is_bmoving
                    //data[2]:direction
                    //data[3]:type (部分蓝牙会议麦不提供此字段)
                    //data[4]:work_env
                    //data[5]:ap_status (部分蓝牙会议麦不提供此字段)
                    //data[6]:speek_st
                    //data[7]:battery
                    //data[8]:low_battery
                    DeviceStateShell(
                        DeviceState(data[0].toInt(), data[1].toInt(), data[2].toInt(), null),
                        DeviceState(data[3].toInt(), data[4].toInt(), data[5].toInt(), null),
                        data[6].toInt(),
                        data[7].toInt(),
                        data[8].toInt()
                    )
                } else {
                    // A 10-byte payload under 1.0.6 lands here too; longer data is rejected, not
                    // truncated.
                    Timber.e("数据长度不正确，无法解析:length=${data.size}")
                    null
                }

            "1.0.7" ->
                return if (data.size == 11) {
                    //当专用协议版本号为1.0.7时，数据被解析为：
                    //data[0]:is_running
                    //data[1]:is_bmoving
                    //data[2]:direction
                    //data[3]:work_continuous_on
                    //data[4]:type
                    //data[5]:work_env
                    //data[6]:ap_status
                    //data[7]:ap_state
                    //data[8]:speek_st
                    //data[9]:battery
                    //data[10]:low_battery
                    DeviceStateShell(
                        tx1 = DeviceState(data[0].toInt(), data[1].toInt(), data[2].toInt(), data[3].toInt()),
                        tx2 = DeviceState(data[4].toInt(), data[5].toInt(), data[6].toInt(), data[7].toInt()),
                        data[8].toInt(),
                        data[9].toInt(),
                        data[10].toInt()
                    )
                } else {
                    // Any length other than 11 under 1.0.7, such as a 9-byte 1.0.6-style payload,
                    // is rejected here.
                    Timber.e("数据长度不正确，无法解析:length=${data.size}")
                    null
                }

            else -> {
                Timber.e("未知的协议版本：${protocolCode}无法进行解析")
                null
            }
        }
    }
}
