/*
 * Source-retained IntDef for Int mic device roles: RX, TX1, TX2 or UNKNOWN.
 */
package com.selritec.device.interfaces.device

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [MicDeviceType.RX, MicDeviceType.TX1, MicDeviceType.TX2, MicDeviceType.UNKNOWN])
annotation class MicDeviceType {
    companion object {
        const val RX = 0
        const val TX1 = 1
        const val TX2 = 2
        /**
         * Negative, so it sits apart from the non-negative role values.
         */
        const val UNKNOWN = -1
    }
}
