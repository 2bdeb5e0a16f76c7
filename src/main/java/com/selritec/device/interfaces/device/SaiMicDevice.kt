/*
 * Declares asynchronous commands on top of SaiDevice: queries for name, power, firmware, device
 * info, monitor state, monitor volume and overall state; setters for lightness, name, mute,
 * denoise, low-cut, gain, distance mode, transport path and monitor volume; and reboot, reset and
 * firmware-update steps. Every method takes an optional success callback typed to its result and
 * an optional ResultCallBack for errors, both defaulting to null, and returns a nullable Task.
 * Setters report Unit on success. Queries hand their value only to the callback, since the return
 * value is just the Task.
 */
package com.selritec.device.interfaces.device

import com.selritec.device.bean.DeviceInfo
import com.selritec.device.bean.DevicePower
import com.selritec.device.bean.DeviceStateShell
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.CommandCallBack

/**
 * Because both callbacks default to null, a caller can send a command while ignoring its outcome
 * and any error. The returned Task may be null, so callers must null-check it before use.
 */
interface SaiMicDevice : SaiDevice {
    fun getDeviceName(
        callBack: CommandCallBack<String>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?

    fun getDevicePower(
        callBack: CommandCallBack<List<DevicePower>>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setDeviceLightness(
        lightness: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun renameDevice(
        name: String,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun rebootDevice(
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun resetDevice(
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun getFirmwareInfo(
        callBack: CommandCallBack<FirmWareInfo>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setOTAMode(
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?

    fun startOTA(
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?

    fun sendOTAData(
        data: ByteArray,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun getDeviceInfo(
        callBack: CommandCallBack<DeviceInfo>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setDistanceMode(
        mode: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setMuteState(
        device: Int,
        state: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setDenoiseMode(
        mode: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setDenoiseDepth(
        depth: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setLowCutMode(
        mode: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setTransportPath(
        @TransportPath
        path: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setGain(
        depth: Int,
        device: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun getMonitorState(
        callBack: CommandCallBack<Int>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun getMonitorVolume(
        callBack: CommandCallBack<Int>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun setMonitorVolume(
        volume: Int,
        callBack: CommandCallBack<Unit>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
    fun getDeviceState(
        callBack: CommandCallBack<DeviceStateShell?>? = null,
        errorCallBack: ResultCallBack? = null
    ): Task?
}
