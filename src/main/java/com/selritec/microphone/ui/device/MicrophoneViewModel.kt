/*
 * Exposes one connected USB microphone to a screen as a single LiveData UI state. init takes the
 * device from SaiMicHelper and starts a 1.5-second state poll; until it finds a device, every
 * other call is a no-op through the safe calls on saiMicDevice. Getter methods send a command
 * whose data callback copies the reply into one field of DeviceUIState on the main thread. Setter
 * methods send a command and, on success, re-read the values it affects. observeMicEvent adds
 * pushed earphone and power events to the same state.
 */
package com.selritec.microphone.ui.device

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.toJson
import com.selritec.base.util.showToast
import com.selritec.device.DeviceType
import com.selritec.device.bean.DevicePower
import com.selritec.device.bean.DeviceStateShell
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.interfaces.Task
import com.selritec.microphone.utils.CommandCallback
import com.selritec.microphone.utils.ResultCallback
import com.selritec.microphone.utils.SaiMicHelper
import com.selritec.usbdevice.SaiMicDeviceSda300Impl
import com.selritec.usbdevice.event.MicEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MicrophoneViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Snapshot taken once in init, apart from uiState.firmwareInfo, which only getFirmwareInfo
     * fills.
     */
    var firmWareInfo: FirmWareInfo? = null
    /**
     * Holds only the task from the latest poll, because each getDeviceState call overwrites it;
     * setMonitorVolume cancels it.
     */
    private var mDeviceStateTask: Task? = null
    private var saiMicDevice: SaiMicDeviceSda300Impl? = null
    /**
     * Starts non-null and is only ever set from copy results, so every uiState.value?.copy chain
     * here yields a state. Each update replaces just one field and keeps the rest.
     */
    private val _uiState = MutableLiveData(DeviceUIState())
    val uiState: LiveData<DeviceUIState> = _uiState
    private val _deviceType = MutableLiveData<DeviceType>()
    val deviceType: LiveData<DeviceType> = _deviceType
    fun init() {
        SaiMicHelper.getMicDevice()?.let {
            // The cast throws ClassCastException if the helper holds a different device
            // implementation.
            saiMicDevice = it.saiDevice as SaiMicDeviceSda300Impl
            firmWareInfo = saiMicDevice?.firmWareInfo
            _deviceType.value = it.deviceType
            // Each init call that finds a device launches another polling loop, so a second call
            // doubles the polling.
            execUpdateStateTask()
        }
    }

    /**
     * The four requests run independently, and their replies may arrive in any order; each reply
     * fills only its own field.
     */
    fun getCompleteInfo() {
        Timber.d("get device complete info")
        getFirmwareInfo()
        getDeviceName()
        getMonitorVolume()
        getDeviceInfo()
    }

    // Polls the device state every 1.5 seconds for the lifetime of the view model
    private fun execUpdateStateTask() {
        // viewModelScope is cancelled when the view model is cleared, and the loop stops at the
        // next delay. getDeviceState only sends a request, so the 1.5 s is measured between sends,
        // not after replies.
        viewModelScope.launch {
            while (true) {
                getDeviceState()
                delay(1500L)
            }
        }
    }

    fun getDevicePower() {
        // The CommandCallback gets the reply data. The ResultCallback gets a code and message,
        // which every method here only logs.
        saiMicDevice?.getDevicePower(CommandCallback<List<DevicePower>> { t, result ->
            Timber.d("list:%s,result=%s", t?.toJson(), result)
            // LiveData.value may only be set on the main thread, and the device callback is not
            // assumed to run there.
            runOnUiThread {
                _uiState.value = uiState.value?.copy(devicePowers = t)
            }
        }, ResultCallback { i, s ->
            Timber.d("getDevicePower code:%s,msg:%s", i, s)
        })
    }

    fun getFirmwareInfo() {
        saiMicDevice?.getFirmwareInfo(CommandCallback<FirmWareInfo> { t, result ->
            runOnUiThread {
                Timber.d("固件信息：" + t?.toJson())
                _uiState.value = uiState.value?.copy(firmwareInfo = t)
            }
        }, ResultCallback { i, s ->
            Timber.d("getFirmwareInfo code:%s,msg:%s", i, s)
        })
    }

    fun getDeviceName() {
        saiMicDevice?.getDeviceName(CommandCallback<String> { name_Dev, result ->
            runOnUiThread {
                _uiState.value = uiState.value?.copy(deviceName = name_Dev)
            }
        }, ResultCallback { i, s ->
            Timber.d("getDeviceName code:%s,msg:%s", i, s)
        })
    }

    fun getDeviceInfo() {
        saiMicDevice?.getDeviceInfo(CommandCallback<com.selritec.device.bean.DeviceInfo> { t, result ->
            runOnUiThread {
                _uiState.value = uiState.value?.copy(deviceInfo = t)
            }
        }, ResultCallback { i, s ->
            Timber.d("getDeviceInfo code:%s,msg:%s", i, s)
        })
    }

    fun getMonitorVolume() {
        saiMicDevice?.getMonitorVolume(CommandCallback<Int> { t, result ->
            Timber.d("getMonitorVolume:$t")
            runOnUiThread {
                _uiState.value = uiState.value?.copy(volume = t)
            }
        }, ResultCallback { i, s ->
            Timber.d("getMonitorVolume code:%s,msg:%s", i, s)
        })
    }

    fun getMonitorState() {
        saiMicDevice?.getMonitorState(CommandCallback<Int> { t, result ->
            runOnUiThread {
                _uiState.value = uiState.value?.copy(monitorState = t)
            }
        }, ResultCallback { i, s ->
            Timber.d("getMonitorState code:%s,msg:%s", i, s)
        })
    }

    fun getDeviceState() {
        // A new task replaces the old one on every poll. The state field takes whatever
        // DeviceStateShell arrives, null included.
        mDeviceStateTask = saiMicDevice?.getDeviceState(CommandCallback<DeviceStateShell?> { t, result ->
            runOnUiThread {
                _uiState.value = uiState.value?.copy(deviceStates = t)
            }
        }, ResultCallback { i, s ->
            Timber.d("getDeviceState code:%s,msg:%s", i, s)
        })
    }

    fun resetDevice() {
        // After a reset, device info, volume and name are re-read so the screen shows the device's
        // defaults. Firmware and state are left to other calls and the poll.
        saiMicDevice?.resetDevice(CommandCallback<Unit> { _, result ->
            showToast("设备已恢复出厂设置")
            getDeviceInfo()
            getMonitorVolume()
            getDeviceName()
        }, ResultCallback { i, s ->
            Timber.d("resetDevice code:%s,msg:%s", i, s)
        })
    }

    /**
     * @param mode 距离模式
     */
    fun setDistanceMode(mode: Int) {
        Timber.d("设置距离模式=$mode")
        // On success, device info is re-read rather than written locally, so the UI shows the
        // device's value and not the requested one. The setters below follow the same pattern.
        saiMicDevice?.setDistanceMode(
            mode,
            CommandCallback<Unit> { _, result ->
                getDeviceInfo()
            },
            ResultCallback { i, s ->
                Timber.d("setDistanceMode code:%s,msg:%s", i, s)
            })
    }

    fun setTransportPath(path: Int) {
        Timber.d("设置声道=$path")
        saiMicDevice?.setTransportPath(
            path,
            CommandCallback<Unit> { _, result ->
                getDeviceInfo()
            },
            ResultCallback { i, s ->
                Timber.d("setTransportPath code:%s,msg:%s", i, s)
            })
    }

    /**
     * @param lightness 屏幕亮度
     */
    fun setDeviceLightness(lightness: Int) {
        Timber.d("设置屏幕亮度=$lightness")
        saiMicDevice?.setDeviceLightness(
            lightness,
            CommandCallback<Unit> { _, result ->
                getDeviceInfo()
            },
            ResultCallback { i, s ->
                Timber.d("setDeviceLightness code:%s,msg:%s", i, s)
            })
    }

    fun setMonitorVolume(volume: Int) {
        Timber.d("设置监听音量=$volume")
        // Cancels the pending state read before writing the volume.
        mDeviceStateTask?.cancel()
        // Sets the volume locally first so the control updates at once. For example,
        // setMonitorVolume(40) shows 40 immediately, and getMonitorVolume later overwrites it with
        // the value the device reports.
        _uiState.value = uiState.value?.copy(volume = volume)
        saiMicDevice?.setMonitorVolume(
            volume,
            CommandCallback<Unit> { _, result ->
                getMonitorVolume()
            },
            ResultCallback { i, s ->
                Timber.d("setMonitorVolume code:%s,msg:%s", i, s)
            })
    }

    /**
     * 设置增益
     *
     * @param depth 增益值
     * @param device 设备类型
     */
    fun setGain(depth: Int, device: Int) {
        Timber.d("设置增益调节（deviceType=${device},value=$depth）")
        saiMicDevice?.setGain(depth, device, CommandCallback<Unit> { _, result ->
            getDeviceInfo()
        }, ResultCallback { i, s ->
            Timber.d("setGain code:%s,msg:%s", i, s)
        })
    }

    /**
     * 设置降噪模式
     */
    fun setDenoiseMode(mode: Int) {
        Timber.d("设置设备模式=$mode")
        saiMicDevice?.setDenoiseMode(mode, CommandCallback<Unit> { _, result ->
            getDeviceInfo()
        }, ResultCallback { i, s ->
            Timber.d("setDenoiseMode code:%s,msg:%s", i, s)
        })
    }


    /**
     * 设置降噪深度
     */
    fun setDenoiseDepth(depth: Int) {
        Timber.d("设置降噪深度=$depth")
        saiMicDevice?.setDenoiseDepth(depth, CommandCallback<Unit> { _, result ->
            getDeviceInfo()
        }, ResultCallback { i, s ->
            Timber.d("setDenoiseDepth code:%s,msg:%s", i, s)
        })
    }

    /**
     * 设置低频滤波
     *
     */
    fun setLowCutMode(mode: Int) {
        saiMicDevice?.setLowCutMode(mode, CommandCallback<Unit> { _, result ->
            getDeviceInfo()
        }, ResultCallback { i, s ->
            Timber.d("setLowCutMode code:%s,msg:%s", i, s)
        })
    }

    /**
     * 设置静音状态
     *
     * @param device
     * @param state
     */
    fun setMuteState(device: Int, state: Int) {
        saiMicDevice?.setMuteState(device, state, CommandCallback<Unit> { _, result ->
            getDeviceInfo()
        }, ResultCallback { i, s ->
            Timber.d("setMuteState code:%s,msg:%s", i, s)
        })
    }

    /**
     * 设置设备名称
     */
    fun renameDevice(name: String) {
        // Only the name is re-read, since a rename changes nothing in device info's copy of state
        // here.
        saiMicDevice?.renameDevice(name, CommandCallback<Unit> { _, result ->
            getDeviceName()
        }, ResultCallback { i, s ->
            Timber.d("renameDevice code:%s,msg:%s", i, s)
        })
    }

    fun observeMicEvent(owner: LifecycleOwner) {
        // Observers follow the owner's lifecycle and are removed when it is destroyed. Calling
        // this again with the same owner adds another observer.
        MicEvents.earphoneEvent.observe(owner) {
            // Pushed events write the same fields as getMonitorState and getDevicePower, so
            // whichever arrives last wins.
            _uiState.value = uiState.value?.copy(monitorState = it)
        }

        MicEvents.powerChangeEvent.observe(owner) {
            _uiState.value = uiState.value?.copy(devicePowers = it)
        }
    }

    /**
     * No extra cleanup; the polling loop ends with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
