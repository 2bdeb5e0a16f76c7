/*
 * Compares dotted version strings numerically, part by part, counting non-numeric parts as 0 and
 * returning 1 or -1 on the first difference.
 */
package com.selritec.usbdevice

fun compareVersion(version1: String, version2: String): Int {
    val v1 = version1.split(".").map {
        it.toIntOrNull()
    }

    val v2 = version2.split(".").map {
        it.toIntOrNull()
    }

    val size = minOf(v1.size, v2.size)
    for (i in 0 until size) {
        val i1 = v1[i] ?: 0
        val i2 = v2[i] ?: 0
        if (i1 != i2) {
            return if (i1 > i2) 1 else -1
        }
    }
    // If all shared parts match, string length decides, so "1.2" against "1.2.0" is negative.
    return version1.length.compareTo(version2.length)
}
