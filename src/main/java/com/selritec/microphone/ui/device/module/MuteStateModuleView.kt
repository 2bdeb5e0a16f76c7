/*
 * Shows one mute switch for each of two transmitters. A tap sends the transmitter number (1 or 2)
 * and a 0/1 state to the shared MicrophoneViewModel. setData sets both switches from a
 * DeviceStateShell.
 */
package com.selritec.microphone.ui.device.module

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selritec.base.util.clickNoRepeat
import com.selritec.device.bean.DeviceStateShell
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceMuteStateModuleBinding
import com.selritec.microphone.ui.device.MicrophoneViewModel

class MuteStateModuleView(f: Fragment) : ConstraintLayout(f.requireContext()) {

    private val binding by lazy {
        MicrophoneWidgetDeviceMuteStateModuleBinding.bind(this)
    }

    private val vm: MicrophoneViewModel by f.viewModels<MicrophoneViewModel>()

    init {
        inflate(
            context,
            R.layout.microphone_widget_device_mute_state_module, this
        )

        binding.switchTx1.clickNoRepeat {
            // A checked switch after the tap sends state 1, and unchecked sends 0.
            setMuteState(1,if(binding.switchTx1.isChecked)1 else 0)
        }
        binding.switchTx2.clickNoRepeat {
            setMuteState(2,if(binding.switchTx2.isChecked)1 else 0)
        }
    }

    private fun setMuteState(device : Int,state : Int){
        vm.setMuteState(device,state)
    }

    fun setData(data: DeviceStateShell) {
        // A switch shows checked only when muteState is 0; any other value leaves it unchecked.
        binding.switchTx1.isChecked = data.tx1.muteState == 0
        binding.switchTx2.isChecked = (data.tx2.muteState == 0)
    }
}
