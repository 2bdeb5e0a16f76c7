/*
 * Shows a device's name and firmware code in a vertical layout and lets the user rename the device
 * through a popup. The hosting fragment pushes values in through setFirmWareInfo and
 * setDeviceName. A confirmed rename updates the shown name at once, is logged together with its
 * UTF-8 bytes in hex, and is passed to the fragment-scoped MicrophoneViewModel.
 */
package com.selritec.microphone.ui.device.module

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.utils.HexStringUtils
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceBasicInfoModuleBinding
import com.selritec.microphone.ui.device.MicrophoneViewModel
import com.selritec.microphone.widget.DeviceNamePop
import timber.log.Timber
import java.nio.charset.StandardCharsets

class DeviceBasicInfoModuleView constructor(f: Fragment) : LinearLayout(f.requireContext()) {

    /**
     * Lazy so that binding happens only after the init block has inflated the layout into this
     * view. Binding any earlier would find no child views to bind.
     */
    private val binding by lazy {
        MicrophoneWidgetDeviceBasicInfoModuleBinding.bind(this)
    }
    private val vm by f.viewModels<MicrophoneViewModel>()
    init {
        orientation = VERTICAL
        inflate(context, R.layout.microphone_widget_device_basic_info_module, this)
        binding.mivName.clickNoRepeat {
            DeviceNamePop(context, binding.mivName.value) {
                binding.mivName.value = it
                Timber.d("设备名：$it---${HexStringUtils.bytesToHex(it.toByteArray(StandardCharsets.UTF_8))}")
                vm.renameDevice(it)
            }.showPop()
        }
    }
    fun setFirmWareInfo(data: FirmWareInfo) {
        binding.mivCode.value = data.firmWareCode.toString()
    }

    fun setDeviceName(name:String){
        binding.mivName.value = name
    }
}
