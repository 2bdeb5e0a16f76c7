/*
 * Factory-resets the current earbuds and then shuts them down, counting pending replies so the
 * follow-up runs once. doEraRecovery shows loading, then increments count under the ViewModel's
 * lock for each present earbud before sending its reset. Each success reply decrements count, and
 * the one that brings it to zero shows a toast, calls doShutDown and hides loading. doShutDown
 * sends a shutdown to each present earbud, and that side's callback disconnects the matching
 * earbud of BluetoothController.currentDevice. An error reply decrements count and hides loading.
 */
package com.selritec.earphone.ui.menu.more

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.manager.BluetoothController
import timber.log.Timber

/**
 * @ClassName EarMenuMoreViewModel
 */
class EarMenuMoreViewModel(app: Application) : BaseViewModel(app) {
    @Volatile
    var shutDownCount = 0

    /**
     * Counts reset requests still awaiting a reply and is changed only inside synchronized blocks
     * on the ViewModel. For example, two sends give 2, the first success gives 1, and the second
     * gives 0, which triggers shutdown.
     */
    @Volatile
    var count = 0

    private val callRightBack by lazy {
        object : DataCallBack<Boolean> {
            override fun onCallBack(data: Boolean?) {
                Timber.i("doEraRecovery:ok")
            }
        }
    }
    private val errorRightCallBack by lazy {
        object : ResultCallBack {
            override fun onResult(code: Int, message: String) {
                Timber.i("doEraRecovery:error")
                runOnUiThread {
                    dismissLoading()
                }
            }
        }
    }
    /**
     * One instance serves both earbuds' resets, so both replies count down the same shared value.
     */
    private val callBack by lazy {
        object : DataCallBack<Boolean> {
            override fun onCallBack(data: Boolean?) {
                Timber.i("doEraRecovery:ok")
                // The two earbuds answer on their own threads: the decrement and its check are one step.
                if (synchronized(this@EarMenuMoreViewModel) { --count } == 0) {
                    showToast("恢复出厂设置成功")
                    doShutDown()
                    runOnUiThread {
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Each side has its own callback, so each shutdown reply disconnects only the earbud it came
     * from.
     */
    private val shutLeftDownCallBack by lazy {
        object : DataCallBack<Boolean> {
            override fun onCallBack(result: Boolean?) {
                Timber.i("shutLeftDownCallBack callBack")
                BluetoothController.currentDevice.left?.disConnected()
            }
        }
    }
    private val shutRightDownCallBack by lazy {
        object : DataCallBack<Boolean> {
            override fun onCallBack(result: Boolean?) {
                Timber.i("shutRightDownCallBack callBack")
                BluetoothController.currentDevice.right?.disConnected()
            }
        }
    }
    /**
     * Hides loading at once and decrements count without checking for zero, so the shutdown is
     * started only from the success path.
     */
    private val errorCallBack by lazy {
        object : ResultCallBack {
            override fun onResult(code: Int, message: String) {
                Timber.i("doEraRecovery:error")
                synchronized(this@EarMenuMoreViewModel) { count-- }
                runOnUiThread {
                    dismissLoading()
                }
            }
        }
    }

    /**
     * A missing side is skipped, so a single connected earbud still gets its shutdown.
     */
    fun doShutDown() {
        val device = BluetoothController.currentDevice
        device.left?.let {
            shutDown(it)
        }

        device.right?.let {
            shutDown(it)
        }
    }

    /**
     * The callback is chosen by the earbud's side. An earbud reporting neither isLeft nor isRight
     * is counted but sent no shutdown.
     */
    private fun shutDown(ear: SaiBluetoothDevice) {
        shutDownCount++
        if (ear.isRight()) {
            ear.doShutDown(shutRightDownCallBack)
        }

        if (ear.isLeft()) {
            ear.doShutDown(shutLeftDownCallBack)
        }
    }

    private fun doEraRecovery(it: SaiBluetoothDevice) {
        // The increment comes before doEarReset, so this request's own reply always finds itself
        // counted.
        synchronized(this) { count++ }
        it.doEarReset(callBack, errorCallBack)
    }

    //恢复出厂设置
    fun doEraRecovery() {
        val device = BluetoothController.currentDevice
        showLoading()
        if (device.left != null) {
            val left = device.left
            doEraRecovery(left!!)
        }

        if (device.right != null) {
            val right = device.right
            doEraRecovery(right!!)
        }
    }
}
