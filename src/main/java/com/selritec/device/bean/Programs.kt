/*
 * Holds one program's settings in mutable fields defaulting to zero, so Programs() gives an empty
 * instance.
 */
package com.selritec.device.bean

data class Programs(
    var programIndex: Int = 0,
    var currentVolume: Int = 0,
    var tuneLow: Int = 0,
    var tuneMid: Int = 0,
    var tuneMidHigh: Int = 0,
    var tuneHigh: Int = 0,
    var equalizerNoise: Int = 0,
    var voiceEnlarg: Float = 0F,
    var impactNoise: Int = 0,
    var windNoise: Int = 0
)
