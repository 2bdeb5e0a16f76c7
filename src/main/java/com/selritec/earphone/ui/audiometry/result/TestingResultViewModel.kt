/*
 * Sends the ten result values to the earbuds of the current Bluetooth device, the first five to
 * the left and the last five to the right, through either autoFit or autoFitAll. Both earbuds
 * share one success callback and one error callback, and each of them decrements count. Whichever
 * reply brings count to zero hides the loading indicator. If that reply is a success, it also
 * shows a completion toast and posts the event that closes the result screen.
 */
package com.selritec.earphone.ui.audiometry.result

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.event.EarphoneEvent
import com.selritec.earphone.event.earphoneEvent
import com.selritec.earphone.manager.BluetoothController

class TestingResultViewModel(app: Application) : BaseViewModel(app) {
    // number of earbuds still waiting for a callback, set before the first request so that a quick
    // answer can't bring it to zero while another earbud is still to answer
    @Volatile
    var count = 0
    private val callBack by lazy {
        object : DataCallBack<Boolean> {
            override fun onCallBack(data: Boolean?) {
                // With two earbuds the first reply only takes count from 2 to 1, and the second
                // reply reaches 0 and finishes on the UI thread.
                count--
                if (count == 0) {
                    runOnUiThread {
                        dismissLoading()
                        showToast("验配完成")
                        earphoneEvent.post(EarphoneEvent.TESTING_CONFIG_FINISH)
                    }
                }
            }
        }
    }
    private val errorCallBack by lazy {
        object : ResultCallBack {
            override fun onResult(code: Int, message: String) {
                count--
                if (count == 0) {
                    runOnUiThread {
                        dismissLoading()
                    }
                }
                // The message is shown for every failure, while loading is hidden only at zero.
                showToast(message)
            }

        }
    }

    fun autoFit(list: IntArray) {
        BluetoothController.currentDevice.apply {
            // This is 0, 1 or 2, depending on which earbuds are present.
            count = listOfNotNull(left, right).size
            left?.apply {
                autoFit(
                    list[0], list[1], list[2], list[3], list[4],
                    callBack, errorCallBack
                )
            }
            right?.apply {
                autoFit(
                    list[5], list[6], list[7], list[8], list[9],
                    callBack, errorCallBack
                )
            }
        }
        showLoading()
    }

    fun autoFitAll(list: IntArray) {
        BluetoothController.currentDevice.apply {
            // Counting and the index split are the same as in autoFit, and only the per-earbud
            // call differs.
            count = listOfNotNull(left, right).size
            left?.apply {
                autoFitAll(
                    list[0], list[1], list[2], list[3], list[4],
                    callBack, errorCallBack
                )
            }
            right?.apply {
                autoFitAll(
                    list[5], list[6], list[7], list[8], list[9],
                    callBack, errorCallBack
                )
            }
        }
        showLoading()
    }

}
