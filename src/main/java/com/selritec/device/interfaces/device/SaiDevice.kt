/*
 * Common contract for a single device. Callers connect and disconnect with optional result
 * callbacks, read its name, DeviceInfo and ConnectState, and register data and state listeners.
 */
package com.selritec.device.interfaces.device

import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.model.DeviceInfo

interface SaiDevice {

    /**
     * 连接设备
     */
    fun connect(callBack: ResultCallBack? = null)

    /**
     * 断开连接
     */
    fun disConnected(callBack: ResultCallBack? = null)

    /**
     * Takes no callback, unlike connect and disConnected.
     */
    fun destroy()

    val name: String

    val showName: String

    /**
     * 设备标识符 芯片地址、AIO地址、SPP地址等
     */
    val deviceInfo: DeviceInfo

    val state: ConnectState

    /**
     * 绑定数据监听器
     */
    fun addListener(listener: com.selritec.device.bluetooth.DeviceListener)

    /**
     * The data listener here is the bluetooth DeviceListener, not the DeviceListener in this
     * package.
     */
    fun removeListener(listener: com.selritec.device.bluetooth.DeviceListener)

    /**
     * 绑定状态监听器
     */
    fun addStateListener(listener: DeviceStateListener)

    fun removeStateListener(listener: DeviceStateListener)

    fun isConnected() : Boolean

    fun isDisConnected():Boolean
}
