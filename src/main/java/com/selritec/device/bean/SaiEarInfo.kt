/*
 * Holds an earpiece's current volume, current sound effect and effect list.
 */
package com.selritec.device.bean

data class SaiEarInfo(
    val currentVolume: Int,
    val currentSoundEffectIndex: Int,
    val soundEffectCount: Int,
    val soundEffects: List<SoundEffectInfo>

){
}
