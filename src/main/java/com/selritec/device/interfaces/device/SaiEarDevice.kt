/*
 * Extends SaiDevice with command methods for an ear device: OTA steps, device settings, program
 * and path switching, monitor volume, gain, naming, status queries and raw byte exchange. Nearly
 * every method takes an optional success callback typed to its reply and an optional error
 * ResultCallBack, and every method returns a Task.
 */
package com.selritec.device.interfaces.device

import com.selritec.device.bean.DeviceState
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.CommandCallBack

interface SaiEarDevice : SaiDevice {

    /**
     * 设备ota相关方法
     */
    fun setOTAMode(callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    /**
     * The reply arrives as raw bytes, not a parsed structure.
     */
    fun getFirmwareInfo(callBack: CommandCallBack<ByteArray>? = null, errorCallBack: ResultCallBack? = null): Task
    fun startOTA(callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    /**
     * Each call sends the given bytes and returns its own Task.
     */
    fun sendOTAData(data: ByteArray, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task

    /**
     * 设备相关设置方法
     */
    fun setDeviceLightness(lightness: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    fun setLowCutMode(mode: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    /**
     * mode is a plain Int; DenoiseMode holds named constants, but this parameter is not annotated
     * with it, so lint will not check the value.
     */
    fun setDenoiseMode(mode: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    fun rebootDevice(callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    fun resetDevice(callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task

    /**
     * 设备功能和设置服务
     */
    fun switchProgram(index: Int, callBack: DataCallBack<Boolean>? = null, errorCallBack: ResultCallBack? = null): Task

    /**
     * Also a plain Int with no IntDef annotation.
     */
    fun setOriginalMode(mode: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    fun setDistanceMode(mode: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    /**
     * depth and path are plain Ints, and nothing in this contract limits their range.
     */
    fun setPath(depth: Int, path: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    /**
     * The getter replies with an Int, the same type setMonitorVolume takes.
     */
    fun getMonitorVolume(callBack: CommandCallBack<Int>? = null, errorCallBack: ResultCallBack? = null): Task
    fun setMonitorVolume(volume : Int,callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task

    fun setDenoiseDepth(depth: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    fun getDeviceName(callBack: CommandCallBack<String>? = null, errorCallBack: ResultCallBack? = null): Task
    fun renameDevice(name: String, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null): Task
    /**
     * depth and device are unannotated Ints, so nothing at this level limits their values.
     */
    fun setGain(depth: Int, device: Int, callBack: CommandCallBack<Unit>? = null, errorCallBack: ResultCallBack? = null) : Task
    /**
     * The reply is an Array of DeviceState rather than a single value.
     */
    fun getDeviceInfo(callBack: CommandCallBack<Array<DeviceState>>? = null, errorCallBack: ResultCallBack? = null) : Task
    /**
     * Power arrives as raw bytes for the caller to read.
     */
    fun getDevicePower(callBack: CommandCallBack<ByteArray>? = null, errorCallBack: ResultCallBack? = null) : Task
    fun getMonitorState(callBack: CommandCallBack<Int>? = null, errorCallBack: ResultCallBack? = null) : Task

    /**
     * Passes the given byte array through and gets a ByteArray reply, so no typed parsing happens
     * at this level.
     */
    fun dataTransaction(volume: ByteArray,callBack: CommandCallBack<ByteArray>? = null, errorCallBack: ResultCallBack? = null) : Task

}
