/*
 * Lets a device screen list nearby Bluetooth earbuds and connect or disconnect the left and right
 * units through the shared BluetoothController. init registers a listener whose callbacks keep
 * deviceList in step with the controller. connect and disconnect raise the controller's shared
 * loading counter, wait for a ResultCallBack, then post the controller's current device, the saved
 * side names, the per-side enable flags and any failure message. onCleared unregisters the
 * listener.
 */
package com.selritec.earphone.ui.device

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.ui.BaseViewModel
import com.selritec.device.DeviceContacts
import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.manager.BluetoothDeviceListener
import com.selritec.earphone.ui.leftEnable
import com.selritec.earphone.ui.rightEnable
import com.selritec.earphone.util.EarSpUtil
import com.vise.baseble.manager.BluetoothDeviceManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import timber.log.Timber

class DeviceViewModel(application: Application) : BaseViewModel(application) {
    val bindDevice by lazy { UnPeekLiveData<Boolean>() }
    val device by lazy { UnPeekLiveData<EarphoneDevice>() }

    /**
     * Holds one list instance that is created once and then changed in place; observers are
     * re-notified by posting that same instance again.
     */
    val deviceList by lazy { UnPeekLiveData<CopyOnWriteArrayList<SaiBluetoothDevice>>() }
    /**
     * loading and loadingState come from BluetoothController, so the count of pending connect and
     * disconnect calls is shared with anything else using the controller. For example, two
     * overlapping connects post 1, 2 and then 1, 0.
     */
    val loading by lazy { BluetoothController.loading }
    val loadingState: AtomicInteger = BluetoothController.loadingState

    val toastMessage by lazy { UnPeekLiveData<String>() }

    /**
     * Added in init and removed in onCleared, so the controller calls into this model only while
     * it is alive.
     */
    val listener = object : BluetoothDeviceListener {
        override fun onDeviceAdd(device: EarphoneDevice) {
            Timber.e("onDeviceAdd:${device.key}")
        }

        override fun onDeviceRemove(device: EarphoneDevice) {
        }

        override fun onBluetoothDeviceAdd(device: SaiBluetoothDevice) {
            Timber.d("onBluetoothDeviceAdd ${device.name}")
            Timber.d("onBluetoothDeviceAdd ${deviceList.value?.size}")
            // result is the same reference as deviceList.value, so the device is added to that
            // list and then the same list is posted to wake observers.
            viewModelScope.launch {
                val result = deviceList.value
                deviceList.value?.add(device)
                deviceList.postValue(result)
                Timber.d("onBluetoothDeviceAdd" + deviceList.value?.size.toString())
            }

        }

        override fun onBluetoothDeviceRemove(device: SaiBluetoothDevice) {
            viewModelScope.launch {
                Timber.i("BluetoothController onBluetoothDeviceRemove:${device.name}size:${deviceList.value?.size}")
                val result = deviceList.value
                // remove relies on the device's equals to find the entry; if no entry matches, the
                // list stays the same but is still re-posted.
                deviceList.value?.remove(device)
                deviceList.postValue(result)
                Timber.i("BluetoothController onBluetoothDeviceRemove end:${deviceList.value?.size}")
            }
        }
    }

    /**
     * The listener is added before the list is filled from BluetoothController.deviceList, and the
     * controller is initialised after that.
     */
    fun init() {
        BluetoothDeviceManager.getInstance().init(getApplication())
        BluetoothController.addListener(listener)
        // The list is created only on the first call; later calls reuse it, empty it and refill
        // it.
        if (deviceList.value == null) {
            deviceList.value = CopyOnWriteArrayList()
        }
        deviceList.value?.clear()
        deviceList.value?.addAll(BluetoothController.deviceList)
        BluetoothController.init(getApplication())
    }

    /**
     * Only asks the controller to remove entries; the local list is not changed here.
     */
    fun clearList() {
        if (deviceList.value != null) {
            BluetoothController.remove()
        }
    }


    fun startScan() {
        Timber.i("startScan:${deviceList.value?.size}")
        BluetoothController.startScan()
    }

    fun stopScanTemp() {
        Timber.i("stopScanTemp${deviceList.value?.size}")
        BluetoothController.stopScan()
    }

    fun stopScan() {
        Timber.i("stopScan${deviceList.value?.size}")
        BluetoothController.stopScan()
    }

    fun bindDeviceSuccess(): Boolean {
        return BluetoothController.currentDevice.isOk()
    }

    // true when no left earbud is currently connected
    private fun checkLeftEra(): Boolean {
        return BluetoothController.currentDevice.left?.isConnected() != true
    }

    // true when no right earbud is currently connected
    private fun checkRightEra(): Boolean {
        return BluetoothController.currentDevice.right?.isConnected() != true
    }

    /**
     * A side that already has a connected earbud rejects the request with a toast, and no loading
     * count is taken.
     */
    fun connect(device: SaiBluetoothDevice) {
        if (device.isLeft() && !checkLeftEra()) {
            toastMessage.postValue("已经有其他设备连接，请先断开设备重试!")
        } else if (device.isRight() && !checkRightEra()) {
            toastMessage.postValue("已经有其他设备连接，请先断开设备重试!")
        } else {
            // The counter is raised before the attempt and lowered in the callback, so each
            // attempt that starts is balanced once its callback runs.
            loading.postValue(loadingState.incrementAndGet())
            Timber.i("connect loadingState:${loadingState.get()}")
            device.connect(object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    Timber.i("connect on result:$code loadingState:${loadingState.get()}")
                    loading.postValue(loadingState.decrementAndGet())
                    if (code == DeviceContacts.codeSuccess) {
                        // Only a success code registers the device with the controller. The
                        // device, the saved names and the enable flags below are posted whatever
                        // the code is.
                        BluetoothController.onDeviceConnected(device)
                    }
                    this@DeviceViewModel.device.postValue(BluetoothController.currentDevice)
                    if (device.isLeft()) {
                        EarSpUtil.leftDeviceName = device.name
                    }
                    if (device.isRight()) {
                        EarSpUtil.rightDeviceName = device.name
                    }
                    // Each flag is true only when the controller's earbud on that side exists and
                    // reports connected. A null side gives false.
                    rightEnable.postValue(BluetoothController.currentDevice.right?.isConnected() == true)
                    leftEnable.postValue(BluetoothController.currentDevice.left?.isConnected() == true)
                    if (code != 0) {
                        Timber.i("connect fail! code:$code message:$message ")
                        toastMessage.postValue(message)
                    }
                }
            })
        }
    }

    /**
     * Unlike connect, this does not check which side is connected before it starts.
     */
    fun disConnect(device: SaiBluetoothDevice) {
        loading.postValue(loadingState.incrementAndGet())
        device.disConnected(object : ResultCallBack {
            override fun onResult(code: Int, message: String) {
                Timber.i("disConnect on result:$code")
                loading.postValue(loadingState.decrementAndGet())
                if (code == DeviceContacts.codeSuccess) {
                    // Only a success code removes the device from the controller. The saved name
                    // for the device's side is then cleared whatever the code is.
                    BluetoothController.onDeviceDisconnected(device)
                }
                if (code != 0) {
                    Timber.i("disConnect fail! code:$code message:$message ")
                    toastMessage.postValue(message)
                }
                this@DeviceViewModel.device.postValue(BluetoothController.currentDevice)
                if (device.isLeft()) {
                    EarSpUtil.leftDeviceName = null
                }
                if (device.isRight()) {
                    EarSpUtil.rightDeviceName = null
                }
                rightEnable.postValue(BluetoothController.currentDevice.right?.isConnected() == true)
                leftEnable.postValue(BluetoothController.currentDevice.left?.isConnected() == true)
            }
        })
    }

    override fun onCleared() {
        // Clearing the list empties the shared instance that deviceList still holds.
        BluetoothController.removeListener(listener)
        deviceList.value?.clear()
    }
}
