/*
 * Describes one sound effect by index and number, with its frequency points.
 */
package com.selritec.device.bean

data class SoundEffectInfo(
    val effectIndex: Int,
    val effectNumber: Int,
    val frequencyCount: Int,
    val frequencys: List<FrequencyPoint>
) {
}
