/*
 * Source-retained IntDef limiting Int values to MUTE (0) or NON_MUTE (1), so zero means muted.
 */
package com.selritec.device.interfaces.device

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(flag = false, value = [MuteState.MUTE, MuteState.NON_MUTE])
annotation class MuteState{
    companion object{
        const val MUTE = 0
        const val NON_MUTE = 1
    }
}
