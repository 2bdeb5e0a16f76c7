/*
 * Holds the selected side and forwards nine chart values to that side's SaiBluetoothDevice as a
 * custom fitting, showing a loading state until a callback hides it. deviceFlag and device are
 * recomputed from tabIndex on every read, so the success toast names the side selected when the
 * callback runs. Each device reference is taken from BluetoothController once, on first access,
 * and kept afterwards.
 */
package com.selritec.earphone.ui.audiometry.evaluate

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.manager.BluetoothController

/**
 * 听测评估
 */
class AuditoryEvaluateViewModel(app: Application) : BaseViewModel(app) {

    // tabLayout 索引
    var tabIndex = 0

    //连接左侧设备
    val leftDevice: SaiBluetoothDevice? by lazy {
        BluetoothController.currentDevice.left
    }

    //连接右侧设备
    val rightDevice: SaiBluetoothDevice? by lazy {
        BluetoothController.currentDevice.right
    }

    private val callBack: DataCallBack<Boolean> by lazy {
        DataCallBack {
            runOnUiThread {
                dismissLoading()
                showToast("${deviceFlag}边耳机设备验配完成")
            }
        }
    }

    private val errorCallBack: ResultCallBack by lazy {
        // The loading state is dismissed on the UI thread, and the device's message is then shown
        // as a toast.
        ResultCallBack { code, message ->
            runOnUiThread {
                dismissLoading()
            }
            showToast(message)
        }
    }

    //当前设备左右标识
    val deviceFlag: String
        get() = if (tabIndex == 0) "左" else "右"

    //当前操作设备
    val device: SaiBluetoothDevice?
        get() = if (tabIndex == 0) leftDevice else rightDevice

    //自定义验配
    fun autoFitCustom(leftData : IntArray){
        device?.run {
            // Needs at least nine values; indexes 0 to 8 are passed in order. A null device skips
            // both the call and the loading state.
            autoFitCustom(leftData[0],leftData[1],leftData[2],leftData[3],leftData[4],leftData[5],leftData[6],leftData[7],leftData[8],callBack, errorCallBack)
            showLoading()
        }
    }

    //自定义验配（全部）
    fun autoFitCustomAll(leftData : IntArray){
        device?.run {
            autoFitCustomAll(leftData[0],leftData[1],leftData[2],leftData[3],leftData[4],leftData[5],leftData[6],leftData[7],leftData[8],callBack, errorCallBack)
            showLoading()
        }
    }
}
