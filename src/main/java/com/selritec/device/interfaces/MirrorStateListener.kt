/*
 * Callback contract that receives a device's new MirrorState together with its DeviceInfo.
 */
package com.selritec.device.interfaces

import com.selritec.device.MirrorState
import com.selritec.device.model.DeviceInfo

/**
 * 设备状态改变回调
 */
interface MirrorStateListener {

    fun onStateChanged(state: MirrorState, deviceInfo: DeviceInfo)
}
