/*
 * Shows two sound-mode switches and their help popups, and forwards the user's choice to the
 * MicrophoneViewModel as an integer denoise mode. Incoming DeviceInfo sets both switches through
 * updateModeUI. A tap only sends the new mode; the switches are redrawn when the next data arrives
 * through setData.
 */
package com.selritec.microphone.ui.device.module

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.device.bean.DeviceInfo
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceSoundModeModuleBinding
import com.selritec.microphone.ui.device.MicrophoneViewModel

class DeviceSoundModelModuleView(f: Fragment) : ConstraintLayout(f.requireContext()) {

    /**
     * Bound lazily from this view itself, so it must be first touched after the inflate call in
     * init.
     */
    val binding by lazy { MicrophoneWidgetDeviceSoundModeModuleBinding.bind(this) }

    /**
     * Scoped to the given fragment, so it is the same instance that other module views built from
     * that fragment use.
     */
    private val vm: MicrophoneViewModel by f.viewModels<MicrophoneViewModel>()


    init {
        inflate(context, R.layout.microphone_widget_device_sound_mode_module, this)
        // Only the second include is relabelled in code; the first keeps the icon and texts from
        // its layout.
        binding.includeMode2.run {
            ivIcon.setImageResource(R.drawable.microphone_ic_sound_blue)
            tvName.text = "降噪模式"
            tvEnglishName.text = "NOISE REDUCTION"
        }

        binding.includeMode1.switchBtn.clickNoRepeat{
            if(binding.includeMode1.switchBtn.isChecked){
                setDenoiseMode(true)
            }else{
                setDenoiseMode(false)
            }
        }

        // The state the switch has after the tap decides the mode sent: checked sends 1, unchecked
        // sends 0.
        binding.includeMode2.switchBtn.clickNoRepeat{
            if(binding.includeMode2.switchBtn.isChecked) {
                setDenoiseMode(false)
            }else{
                setDenoiseMode(true)
            }
        }

        // Each help icon opens a one-button alert that explains its mode.
        binding.includeMode1.ivHelp.clickNoRepeat {
            AlertPop.Builder(context).apply {
                setTitle("原声模式")
                setMsg("原声模式更适合室内录制，还原声音本色")
                setPositiveButtonText("知道了")
            }.build().showPop()
        }

        binding.includeMode2.ivHelp.clickNoRepeat {
            AlertPop.Builder(context).apply {
                setTitle("降噪模式")
                setMsg("降噪模式适合户外录制，摒弃环境噪声")
                setPositiveButtonText("知道了")
            }.build().showPop()
        }


    }

    fun setData(data: DeviceInfo) {
        // Only the denoise mode is read from the device info.
        updateModeUI(data.denoiseMode)
    }

    // mode 为 0 时选中降噪模式，否则选中原声模式
    fun updateModeUI(mode : Int){
        // Any mode other than 0, not just 1, selects the first switch, so the two switches are
        // always opposite.
        val isCheck = mode == 0
        binding.includeMode1.switchBtn.isChecked = !isCheck
        binding.includeMode2.switchBtn.isChecked = isCheck
    }

    /**
     * @param enable: 是否开启降噪模式
     */
    private fun setDenoiseMode(enable : Boolean){
        // Inverse of updateModeUI: true gives 0 and false gives 1.
        val mode = if(enable){
            0
        }else{
            1
        }
        vm.setDenoiseMode(mode)
    }
}
