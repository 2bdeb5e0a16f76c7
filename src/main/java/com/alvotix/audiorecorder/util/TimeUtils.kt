/*
 * Turns a millisecond count into clock text.
 */
package com.alvotix.audiorecorder.util

import java.util.Locale

object TimeUtils {
    /** "HH:MM:SS", e.g. 3_725_000 ms gives "01:02:05". */
    @JvmStatic
    fun formatTimeIntervalHourMinSec2(mills: Long): String {
        // Negative input becomes 0 and leftover milliseconds are dropped; hours don't wrap, so
        // 360_000_000 ms prints "100:00:00".
        val seconds = mills.coerceAtLeast(0) / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
