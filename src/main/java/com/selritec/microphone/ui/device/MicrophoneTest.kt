/*
 * Stress-tests a microphone device by sending a fixed batch of read and write commands every five
 * seconds and counting failures per command. startTest resets the counters and starts a worker
 * thread that repeats test until stop runs or a newer run begins. Each test call adds a round and
 * fires nine commands whose failure callbacks increment the shared map under the command's name.
 * stop ends the loop and logs the round count with the map as JSON.
 */
package com.selritec.microphone.ui.device

import com.selritec.base.util.toJson
import com.selritec.device.bean.DeviceInfo
import com.selritec.device.bean.DeviceStateShell
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.interfaces.device.SaiMicDevice
import com.selritec.microphone.utils.CommandCallback
import com.selritec.microphone.utils.ResultCallback
import kotlin.concurrent.thread
import timber.log.Timber

/**
 * 麦克风数据压测
 */
object MicrophoneTest {
    @Volatile
    private var state = false
    /**
     * Run generation: each startTest takes a new id, so a loop from an earlier call exits once it
     * sees the id change. For example, the first run holds 1; a second startTest makes it 2, and
     * the old thread stops at its next check.
     */
    @Volatile
    private var runId = 0
    var count = 0
    val map = HashMap<String, Int>()
    fun startTest(saiMicDevice: SaiMicDevice){
        state = true
        val id = ++runId
        count = 0
        map.clear()
        thread {
            while (state && runId == id){
                test(saiMicDevice)
                // stop does not interrupt this sleep, so up to five more seconds can pass before
                // the loop sees the cleared flag and ends.
                Thread.sleep(5 * 1000)
            }
        }
    }

    fun stop(){
        state = false
        Timber.d(StringBuilder().apply {
            append("运行次数：")
            append(count)
            append("\n异常信息统计：")
            append(map.toJson())
            append(" ")
        }.toString())
    }

    /**
     * Success callbacks are empty; only failures are recorded, keyed by command name. The first
     * failure stores 1 and each later one adds 1.
     */
    fun test(saiMicDevice: SaiMicDevice){
        count++

        //获取设备电量
        saiMicDevice.getDevicePower(CommandCallback{ _: List<*>?, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getDevicePower"] = map["getDevicePower"]?.plus(1) ?: 1
        })

        //获取设备固件
        saiMicDevice.getFirmwareInfo(CommandCallback{ _: FirmWareInfo?, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getFirmwareInfo"] = map["getFirmwareInfo"]?.plus(1) ?: 1
        })

        //获取设备名
        saiMicDevice.getDeviceName(CommandCallback{ s, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getDeviceName"] = map["getDeviceName"]?.plus(1) ?: 1
        })

        //获取设备信息
        saiMicDevice.getDeviceInfo(CommandCallback{ _: DeviceInfo?, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getDeviceInfo"] = map["getDeviceInfo"]?.plus(1) ?: 1
        })

        //获取耳返音量
        saiMicDevice.getMonitorVolume(CommandCallback{ _: Int?, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getMonitorVolume"] = map["getMonitorVolume"]?.plus(1) ?: 1
        })

        //获取耳返模式
        saiMicDevice.getMonitorState(CommandCallback{ _: Int?, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getMonitorState"] = map["getMonitorState"]?.plus(1) ?: 1
        })

        //获取麦克风工作状态
        saiMicDevice.getDeviceState(CommandCallback{ _: DeviceStateShell?, success: Boolean ->
            //获取成功
        }, ResultCallback{ i: Int, s: String ->
            //获取失败
            map["getDeviceState"] = map["getDeviceState"]?.plus(1) ?: 1
        })

        //设置耳返音量
        saiMicDevice.setMonitorVolume(50, CommandCallback{ _: Unit?, success: Boolean ->
            //设置成功
        }, ResultCallback{ i: Int, s: String ->
            //设置失败
            map["setMonitorVolume"] = map["setMonitorVolume"]?.plus(1) ?: 1
        })

        //设置声学模型
        saiMicDevice.setDenoiseMode(0, CommandCallback{ _: Unit?, success: Boolean ->
            //设置成功
        }, ResultCallback{ i: Int, s: String ->
            //设置失败
            map["setDenoiseMode"] = map["setDenoiseMode"]?.plus(1) ?: 1
        })
    }
}
