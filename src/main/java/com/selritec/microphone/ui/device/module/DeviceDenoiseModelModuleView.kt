/*
 * Builds a two-row noise reduction panel: a switch row for the mode and a seekbar row for the
 * depth. It reuses the sound mode module layout, with texts and icons set in code. User changes go
 * to the fragment-scoped MicrophoneViewModel, and setData mirrors device state back, enabling the
 * depth bar and highlighting its icon only when denoiseMode is 0. Each row's help icon opens an
 * explanatory alert.
 */
package com.selritec.microphone.ui.device.module

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selritec.base.callbacks.OnSeekBarStopTrackingListener
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.device.bean.DeviceInfo
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceSoundModeModuleBinding
import com.selritec.microphone.ui.device.MicrophoneViewModel

class DeviceDenoiseModelModuleView(f: Fragment) : ConstraintLayout(f.requireContext()) {

    val binding by lazy {
        MicrophoneWidgetDeviceSoundModeModuleBinding.bind(this)
    }
    private val vm by f.viewModels<MicrophoneViewModel>()
    init {
        inflate(context, R.layout.microphone_widget_device_sound_mode_module, this)
        binding.tvModuleName.text = "降噪模式"

        binding.includeMode1.ivIcon.setImageResource(R.drawable.microphone_ic_sound_blue)
        binding.includeMode1.tvName.text = "降噪模式"
        binding.includeMode1.tvEnglishName.text = "NOISE REDUCTION"

        binding.includeMode2.ivIcon.setImageResource(R.drawable.microphone_ic_sound)
        binding.includeMode2.tvName.text = "降噪深度"
        binding.includeMode2.tvEnglishName.text = "NOISE REDUCTION"

        // The second row reuses the switch row layout, so its switch is hidden and its seekbar
        // shown to turn it into a depth control.
        binding.includeMode2.switchBtn.visibility = GONE
        binding.includeMode2.seekbar.visibility = VISIBLE

        binding.includeMode1.ivHelp.clickNoRepeat {
            AlertPop.Builder(context).apply {
                setTitle("降噪模式")
                setMsg("降噪模式适合户外录制，摒弃环境噪声")
                setPositiveButtonText("知道了")
            }.build().showPop()
        }
        binding.includeMode2.ivHelp.clickNoRepeat {
            AlertPop.Builder(context).apply {
                setTitle("降噪深度")
                setMsg("降噪深度代指降噪程度的大小，按需调节即可")
                setPositiveButtonText("知道了")
            }.build().showPop()
        }

        binding.includeMode1.switchBtn.clickNoRepeat {
            // Reads the switch state after the click has toggled it and sends 1 when checked,
            // otherwise 0.
            vm.setDenoiseMode(if(binding.includeMode1.switchBtn.isChecked) 1 else 0)
        }
        binding.includeMode2.seekbar.setOnSeekBarChangeListener(OnSeekBarStopTrackingListener{
            // The listener may hand over a null seekbar, so a depth is sent only when one is
            // present, using its current progress.
            it?.run {
                vm.setDenoiseDepth(progress)
            }
        })
    }

    fun setData(data: DeviceInfo){
        binding.includeMode1.switchBtn.isChecked = data.denoiseMode==0

        // Depth is only adjustable while denoise mode 0 is active
        if (data.denoiseMode==0){
            binding.includeMode2.seekbar.isEnabled = true
            binding.includeMode2.seekbar.progress = data.denoiseDepth
        }else{
            // Resets the shown depth to 0 and greys out the bar, so any denoiseMode other than 0,
            // for example 1, shows no depth and cannot be dragged.
            binding.includeMode2.seekbar.progress = 0
            binding.includeMode2.seekbar.isEnabled = false
        }

        val res = if(data.denoiseMode == 0) R.drawable.microphone_ic_sound_blue else R.drawable.microphone_ic_sound
        binding.includeMode2.ivIcon.setImageResource(res)
    }
}
