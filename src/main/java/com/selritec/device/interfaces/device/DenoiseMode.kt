/*
 * Source-retained IntDef that lets lint check Int arguments are only DENOISE (0) or ORIGINAL (1).
 */
package com.selritec.device.interfaces.device

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(flag = false, value = [DenoiseMode.DENOISE, DenoiseMode.ORIGINAL])
annotation class DenoiseMode{
    companion object{
        const val DENOISE = 0
        const val ORIGINAL = 1
    }
}
