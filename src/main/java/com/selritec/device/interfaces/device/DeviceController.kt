/*
 * Declares the contract for managing added devices. It covers adding devices, looking them up by
 * type or serial number, and removing them either safely or by force. It also covers starting and
 * stopping the scan and registering device, state and connect listeners. init takes a Context and
 * bindView ties control to a LifecycleOwner.
 */
package com.selritec.device.interfaces.device

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.selritec.device.DeviceType
import com.selritec.device.interfaces.MirrorStateListener
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.device.model.DeviceInfo

interface DeviceController {

    /**
     * 添加设备
     * 用AOA等添加设备类接口调用
     */
    fun addDevice(deviceInfo: DeviceInfo)

    /**
     * 获取已经添加的设备
     */
    fun saiDevices(vararg deviceTypes: DeviceType): List<DeviceInfo>

    /**
     * Single-device lookup keyed by serial number and type together; the nullable return means
     * callers must handle no match.
     */
    fun saiDevices(serialNumber: String, deviceType: DeviceType): DeviceInfo?

    /**
     * 安全移除设备
     */
    fun safeRemoveDevice(deviceInfo: DeviceInfo)

    /**
     * Same removal as above, addressed by serial number and type instead of a DeviceInfo.
     */
    fun safeRemoveDevice(serialNumber: String, deviceType: DeviceType)

    fun safeRemoveAllDevice()

    /**
     * Overload that limits removal to devices of the given type.
     */
    fun safeRemoveAllDevice(deviceType: DeviceType)

    /**
     * 强制移除设备
     */
    fun forceRemoveDevice(deviceInfo: DeviceInfo)

    fun forceRemoveDevice(serialNumber: String, deviceType: DeviceType)

    fun forceRemoveAllDevice()

    /**
     * Overload that limits forced removal to devices of the given type.
     */
    fun forceRemoveAllDevice(deviceType: DeviceType)

    /**
     * 注册设备监听器
     */
    fun addDeviceListener(listener: DeviceListener)

    /**
     * Counterpart of addDeviceListener; pass the instance that was registered.
     */
    fun removeDeviceListener(listener: DeviceListener)

    /**
     * 注册状态监听器
     */
    fun addStateListener(listener: MirrorStateListener)

    fun removeStateListener(listener: MirrorStateListener)

    /**
     * 添加连接监听器
     */
    fun addConnectListener(listener: ConnectListener)

    fun removeConnectListener(listener: ConnectListener)

    /**
     * 开始扫描设备
     */
    fun start()

    /**
     * 停止扫描设备
     */
    fun stop()

    /**
     * 初始化
     */
    fun init(context: Context)

    /**
     * 绑定View进行control交互
     */
    fun bindView(lifecycleOwner: LifecycleOwner)
}
