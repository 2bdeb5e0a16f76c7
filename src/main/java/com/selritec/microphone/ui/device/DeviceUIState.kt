/*
 * Holds one update for the microphone screen, with every field nullable and defaulting to null, so
 * the fragment refreshes only the module views whose field is set.
 */
package com.selritec.microphone.ui.device

import com.selritec.device.bean.DeviceInfo
import com.selritec.device.bean.DevicePower
import com.selritec.device.bean.DeviceStateShell
import com.selritec.device.bean.FirmWareInfo

data class DeviceUIState(
    val devicePowers: List<DevicePower>? = null,
    val firmwareInfo: FirmWareInfo? = null,
    val deviceName: String? = null,
    val deviceInfo: DeviceInfo? = null,
    val volume: Int? = null,
    val monitorState: Int? = null,
    val deviceStates: DeviceStateShell? = null
)
