/*
 * Converts equalizer slider positions into device values and back, and sends values to the left or
 * right earbud of BluetoothController.currentDevice, chosen by EarType. Each adjust method picks
 * one side and does nothing when that side is null, because every send goes through ?. on the
 * device. The conversion methods only compute and log. Most are paired so that a round trip
 * returns the starting position: for example, wind progress 50 becomes level 3, and level 3 maps
 * back to 50.
 */
package com.selritec.earphone.ui.menu.equalizer

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.sda505.convert.epdMap
import com.selritec.earphone.sda505.convert.issImpactMap
import com.selritec.earphone.sda505.convert.tuneMap
import com.selritec.earphone.ui.menu.EarType
import timber.log.Timber

class EarEqualizerViewModel(context: Application) : BaseViewModel(context) {
    private val windMap = mapOf(0 to 0, 33 to 90, 67 to 95, 100 to 100)
    /**
     * Sends all four band values for program program_index to one ear and passes 0 for the two
     * further integer arguments. Callers pass device-scale values from progressMapToTune, not raw
     * slider progress. Both callbacks are empty.
     */
    fun adjustTune(
        program_index: Int,
        tune1: Int,
        tune2: Int,
        tune3: Int,
        tune4: Int,
        type: EarType
    ) {
        val device =
            if (type == EarType.EAR_LEFT) BluetoothController.currentDevice.left else BluetoothController.currentDevice.right
        device?.setEqualizerTune(
            program_index, tune1, tune2, tune3, tune4, 0, 0,
            object : DataCallBack<Boolean> {
                override fun onCallBack(data: Boolean?) {

                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {

                }
            }
        )
    }

    /**
     * Sends value unchanged. Callers convert slider progress first with windProgressMapToEar, for
     * example 75 becomes 4.
     */
    fun adjustWindNoise(value: Int, type: EarType) {
        val device =
            if (type == EarType.EAR_LEFT) BluetoothController.currentDevice.left else BluetoothController.currentDevice.right
        device?.setWindNoise(value)
    }

    fun adjustIssNoise(value: Int, type: EarType) {
        // getValue requires the progress to be a key of issImpactMap, so only slider positions
        // present in that map may reach this call.
        val issValue = issImpactMap.getValue(value)
        Timber.i("adjustIssNoise:$issValue")
        val device =
            if (type == EarType.EAR_LEFT) BluetoothController.currentDevice.left else BluetoothController.currentDevice.right
        device?.setImpluseNoise(issValue)
    }

    /**
     * Sends the slider value unchanged. Device level and progress share one scale, as
     * enrMapToProgress is the identity.
     */
    fun adjustEnrDeNoise(value: Int, type: EarType) {
        val device =
            if (type == EarType.EAR_LEFT) BluetoothController.currentDevice.left else BluetoothController.currentDevice.right
        device?.setNoiseReduce(value)
    }
    fun adjustEpdDeNoise(value: Int, type: EarType) {
        // getValue requires the progress to be a key of epdMap; the entry it returns is a range,
        // not a single value.
        val epdValue = epdMap.getValue(value)

        // the lower bound of the progress range is sent to the device
        val de = epdValue.start
        Timber.i("adjustEpdDeNoise:$de")
        val device =
            if (type == EarType.EAR_LEFT) BluetoothController.currentDevice.left else BluetoothController.currentDevice.right
        device?.setSpeechEnhance(de)
    }


    /**
     * Identity mapping that only logs. Noise-reduction level and slider progress are the same
     * number.
     */
    fun enrMapToProgress(value: Int): Int {
        Timber.i("enrMapToProgress:$value")

        return value
    }

    /**
     * Reverse of adjustEpdDeNoise. It returns the key of the first epdMap entry whose range
     * contains value, so reading back a sent range start gives the original progress as long as
     * the ranges do not overlap. It returns 0f when no range contains value.
     */
    fun epdMapToProgress(value: Double): Float {
        for (p in epdMap) {
            if (p.value.contains(value)) {
                Timber.i("epdMapToProgress:${p.key.toFloat()}")
                return p.key.toFloat()
            }
        }
        return 0f
    }

    /**
     * Maps an impact-noise level to slider progress: 0 gives 0, 95 gives 67, 100 gives 100, and
     * any other level gives 0. The levels 60, 70, 80 and 90 leave the when and reach the final
     * return 33.
     */
    fun issEarMapToProgress(value: Int): Int {
        Timber.i("issMapToProgress:$value")
        when (value) {
            0 -> {
                return 0
            }
            // This empty branch is what sends these four levels past the when to the return 33
            // below.
            60, 70, 80, 90 -> {}
            95 -> {
                return 67
            }
            100 -> {
                return 100
            }
            else -> return 0

        }
        return 33
    }
    /**
     * Maps the four slider stops back to levels: 67 gives 95 and 100 gives 100. 33 falls through
     * to the final return 90, and 0 or any other progress gives 0. So progress 33 goes to 90, and
     * issEarMapToProgress(90) returns 33.
     */
    fun issProgressMapToEar(value: Int): Int {
        Timber.i("issMapToProgress:$value")
        when (value) {
            0 -> {
                return 0
            }
            33 -> {}
            67 -> {
                return 95
            }
            100 -> {
                return 100
            }
            else -> return 0

        }
        return 90
    }
    /**
     * Maps a wind level to progress in quarters. Levels 1 to 5 and 6 to 10 land on the same stops:
     * 3 and 8 both give 50, and 2 and 7 fall through to 25. Level 0 and unknown levels give 0.
     */
    fun windMapToProgress(value: Int): Int {
        Timber.i("windMapToProgress:$value")
        when (value) {
            0, 1, 6 -> return 0
            2, 7 -> {}
            3, 8 -> return 50
            4, 9 -> return 75
            5, 10 -> return 100
            else -> return 0
        }
        return 25
    }

    /**
     * Maps the five slider stops, 0 to 100 in steps of 25, to levels 1 to 5. Any other progress
     * gives 1, the same as 0, so a bar between stops is sent as level 1.
     */
    fun windProgressMapToEar(value: Int): Int {
        Timber.i("windMapToProgress:$value")
        return when (value) {
            0 -> 1
            25 -> 2
            50 -> 3
            75 -> 4
            100 -> 5
            else -> 1
        }

    }



    /**
     * Returns the tune of the first tuneMap entry, in iteration order, whose key range contains
     * value with both ends inclusive. It returns 0 when no range covers the progress.
     */
    fun progressMapToTune(value: Int): Int {
        for (p in tuneMap) {
            if (value <= p.key.last && p.key.first <= value) {
                Timber.i("progressMapToTune:${p.value}")
                return p.value
            }
        }
        return 0
    }

    /**
     * Reverse lookup: returns the lower end of the first range whose tune equals value, or 0 if
     * none does. A progress taken from inside a range therefore comes back as that range's start.
     */
    fun tuneMapToProgress(value: Int): Int {
        for (p in tuneMap) {
            if (value == p.value) {
                Timber.i("tuneMapToProgress:${p.value}")
                return p.key.first
            }
        }
        return 0
    }
}
