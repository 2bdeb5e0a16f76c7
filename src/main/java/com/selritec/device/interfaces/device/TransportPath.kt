/*
 * Restricts Int transport-path parameters to four constants; SOURCE retention means only lint
 * checks this, never runtime.
 */
package com.selritec.device.interfaces.device

import androidx.annotation.IntDef

@IntDef(
    TransportPath.UNKNOWN,
    TransportPath.S,
    TransportPath.M,
    TransportPath.MS
)
@Retention(AnnotationRetention.SOURCE)
annotation class TransportPath {
    companion object {
        const val UNKNOWN = -1
        const val S = 0
        const val M = 1
        const val MS = 2
    }
}
