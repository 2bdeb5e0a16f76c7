/*
 * Turns a per-ear progress value into a device volume command and mirrors it into the synced
 * profile. adjustVolume cancels that ear's pending task, starts a new setVolume task and, when its
 * data callback fires, stores the progress as the current program's current_volume in
 * SyncProfileData. progressToVolume and volumeToProgress convert between progress and level
 * through the ranges in volumeLevelMap.
 */
package com.selritec.earphone.ui.menu.volume

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.sda505.convert.SyncProfileData
import com.selritec.earphone.sda505.convert.volumeLevelMap
import com.selritec.earphone.sda505.convert.volumeProgressToEar
import com.selritec.earphone.ui.menu.EarType
import timber.log.Timber

class EarVolumeViewModel(context: Application) : BaseViewModel(context) {
    /**
     * This holds the last setVolume task for each ear so that a newer adjustment can cancel the
     * one still pending. It becomes null when there is no current device or earpiece.
     */
    private var leftTask: Task? = null
    private var rightTask: Task? = null

    /**
     * A null value is sent as 0, and any other EarType falls to the empty else branch.
     */
    fun adjustVolume(value: Int? = 0, type: EarType) {

        Timber.i("RRR:" + value)

        when (type) {
            EarType.EAR_LEFT -> {
                //先取消上一次的设置任务
                leftTask?.cancel()
                leftTask = BluetoothController.currentDevice?.left?.setVolume(
                    volumeProgressToEar(value ?: 0),
                    object : DataCallBack<Boolean> {
                        override fun onCallBack(p0: Boolean?) {
                            Timber.i("RRR onCallBack:" + value)
                            // The raw progress value, not the converted level, is written into the
                            // current program's entry.
                            SyncProfileData.leftEar?.programs?.get(SyncProfileData.leftEar?.current_program!!)?.current_volume =
                                value!!
                            val volume =
                                SyncProfileData.leftEar?.programs?.get(SyncProfileData.leftEar?.current_program!!)?.current_volume;
                            Timber.i("read onCallBack:" + volume)
                        }
                    },
                    object : ResultCallBack {
                        override fun onResult(code: Int, message: String) {

                        }
                    })
            }
            EarType.EAR_RIGHT -> {
                //先取消上一次的设置任务
                rightTask?.cancel()
                // The right ear converts progress with progressToVolume below.
                rightTask = BluetoothController.currentDevice?.right?.setVolume(
                    progressToVolume(value ?: 0),
                    object : DataCallBack<Boolean> {
                        override fun onCallBack(p0: Boolean?) {
                            SyncProfileData.rightEar?.programs?.get(SyncProfileData.rightEar?.current_program!!)?.current_volume =
                                value!!
                        }
                    },
                    object : ResultCallBack {
                        override fun onResult(code: Int, message: String) {

                        }
                    })
            }
            else -> {}
        }
    }
    private fun progressToVolume(value: Int): Int {
        // This returns the value of the first key range in map iteration order that contains the
        // progress; for example, a key of 0..5 would match progress 3. Progress outside every
        // range falls back to 16.
        for (i in volumeLevelMap) {
            val min = i.key.first
            val max = i.key.last
            if (value in min..max) {
                Timber.i("progressToVolume:" + i.value)
                return i.value
            }
        }
        return 16
    }
    /**
     * This is the inverse lookup: it returns the lower bound of the first range whose mapped level
     * equals value, so every progress in that range maps back to its start. Unmatched levels
     * return 16.
     */
    fun volumeToProgress(value: Int): Int {
        for (i in volumeLevelMap) {
            val value2 = i.value
            if (value == value2) {
                Timber.i("progressToVolume:" + i.value)
                return i.key.first
            }
        }
        return 16
    }
}
