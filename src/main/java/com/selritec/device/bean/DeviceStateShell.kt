/*
 * Bundles two DeviceState values with three integer fields into one immutable snapshot.
 */
package com.selritec.device.bean

data class DeviceStateShell(
    val tx1: DeviceState,
    val tx2: DeviceState,
    val rxPower: Int,
    val earphoneState: Int,
    val denoiseMode: Int
)
