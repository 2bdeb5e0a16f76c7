/*
 * Source-retained IntDef restricting Int values to ON (1) or OFF (0), checked by lint.
 */
package com.selritec.device.interfaces.device

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [DeviceToggle.ON, DeviceToggle.OFF])
annotation class DeviceToggle {
    companion object {
        const val ON = 1
        const val OFF = 0
    }
}
