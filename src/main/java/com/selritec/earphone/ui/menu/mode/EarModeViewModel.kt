/*
 * Sends a program switch to the left or right earpiece of the current device and keeps the
 * returned Task for each side. setEarMode cancels that side's previous task before storing the new
 * one, so each side holds at most one task reference. The result callback only logs.
 */
package com.selritec.earphone.ui.menu.mode

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.ui.menu.EarType
import timber.log.Timber

class EarModeViewModel(context: Application) : BaseViewModel(context) {
    var leftTask: Task? = null
    var rightTask: Task? = null
    fun setEarMode(value: Int, type: EarType) {
        when (type) {
            EarType.EAR_LEFT -> {
                leftTask?.cancel()
                // Stays null when the current device has no left earpiece, so the next call has
                // nothing to cancel.
                leftTask = switchLeft(value, type)
            }
            EarType.EAR_RIGHT -> {
                rightTask?.cancel()
                rightTask = switchRight(value, type)
            }
        }
    }

    private fun switchLeft(mode: Int, earType: EarType): Task? {
        return BluetoothController.currentDevice.left?.switchProgram(mode, object :
            DataCallBack<Boolean> {
            // data may be null; it is only logged, and nothing else reads the result.
            override fun onCallBack(data: Boolean?) {

                Timber.i("setEarMode:$data")
            }
        })
    }

    private fun switchRight(mode: Int, earType: EarType): Task? {
        return BluetoothController.currentDevice.right?.switchProgram(mode, object :
            DataCallBack<Boolean> {
            override fun onCallBack(data: Boolean?) {
                Timber.i("setEarMode:$data")
            }
        })
    }
}
