/*
 * Immutable value of nine integer fields, with data-class equality, copy and toString.
 */
package com.selritec.device.bean

data class DeviceInfo(
    val denoiseMode: Int,
    val lowCut: Int,
    val denoiseDepth: Int,
    val tx1Gain: Int,
    val tx2Gain: Int,
    val rxGain: Int,
    val transportPath: Int,
    val deviceLightness: Int,
    val distanceMode: Int
)
