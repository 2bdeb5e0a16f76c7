/*
 * Converts device-side values from profile data into 0..100 progress values through fixed lookup
 * tables, one method per setting: tune, volume, voice enhancement, impact noise and wind. Apart
 * from Timber logging, each method is a plain mapping, and any input not listed falls to 0.
 * volumeProgressToEar is the one reverse mapping here, sending progress bands back to levels
 * 16..22.
 */
package com.selritec.earphone.sda505.convert

import timber.log.Timber

object EarInfoConvert {
    fun tuneEarToProgress(index: Int): Int {
        // Tune levels -30..0 map to progress 0..100 in steps of about 3.3, e.g. -15 gives 52;
        // anything outside -30..0, positive values included, gives 0, the same result as -30.
        return when (index) {
            -30 -> 0
            -29 -> 3
            -28 -> 8
            -27 -> 12
            -26 -> 15
            -25 -> 18
            -24 -> 22
            -23 -> 25
            -22 -> 29
            -21 -> 32
            -20 -> 35
            -19 -> 39
            -18 -> 42
            -17 -> 45
            -16 -> 49
            -15 -> 52
            -14 -> 55
            -13 -> 59
            -12 -> 62
            -11 -> 65
            -10 -> 69
            -9 -> 72
            -8 -> 75
            -7 -> 79
            -6 -> 82
            -5 -> 85
            -4 -> 89
            -3 -> 92
            -2 -> 95
            -1 -> 98
            0 -> 100
            else -> 0
        }
    }

    fun volumeEarToProgress(index: Int): Int {
        // Levels 16..22 map to uneven progress points, and volumeProgressToEar sends each point
        // back to its own level, e.g. 19 gives 45, and 45 lies in 41..60, giving 19 again.
        return when (index) {
            16 -> 0
            17 -> 15
            18 -> 25
            19 -> 45
            20 -> 75
            21 -> 85
            22 -> 100
            else -> 0
        }
    }

    fun volumeProgressToEar(index: Int): Int {

        return when (index) {
            0 -> 16
            in 1..20 -> 17
            in 21..40 -> 18
            in 41..60 -> 19
            in 61..80 -> 20
            in 81..99 -> 21
            100 -> 22
            else -> 16
        }
    }

    fun epdMapToProgress(value: Double): Float {
        // Returns the key of the first epdMap range holding the value, e.g. 0.4 lies in 0.3..0.5
        // and yields 33.0; a value in no range gives 0.
        for ((key, range) in epdMap) {
            if (range.contains(value)) {
                Timber.i("epdMapToProgress:" + key.toFloat() )

                return key.toFloat()
            }
        }
        return 0F
    }

    fun issEarMapToProgress(value: Int): Int {
        Timber.i("issMapToProgress:" + value )

        return when (value) {
            0 -> 0
            // Levels 60 to 90 all give 33, so only 0, 95 and 100 get their own progress; any other
            // value gives 0.
            60, 70, 80, 90 -> 33
            95 -> 67
            100 -> 100
            else -> 0
        }
    }

    fun windMapToProgress(value: Int): Int {
        Timber.i("windMapToProgress:" + value )

        return when (value) {
            0 -> 0
            // Levels 2..5 and 7..10 share the same four steps, so 3 and 8 both give 50; 1, 6 and
            // unlisted values give 0.
            2,7 -> 25
            3,8 -> 50
            4,9-> 75
            5,10 ->  100
            else -> 0
        }
    }

}
