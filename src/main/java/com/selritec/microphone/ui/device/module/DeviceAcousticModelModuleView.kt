/*
 * Shows a device's sound-mode settings as a card with two switches, one for original-sound mode
 * and one for low-cut, each with a help popup. Clicks forward the chosen value to the view model,
 * and setData pushes a DeviceInfo back into the switches and low-cut icon. Low-cut depends on the
 * first switch: it is only sent while that switch is on, and setData unchecks it and greys its
 * icon whenever denoise mode is off.
 */
package com.selritec.microphone.ui.device.module

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.selritec.base.util.showToast
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.device.bean.DeviceInfo
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceSoundModeModuleBinding
import com.selritec.microphone.ui.device.MicrophoneViewModel

/**
 * 声学模型Module
 */
class DeviceAcousticModelModuleView(f: Fragment): ConstraintLayout(f.requireContext()) {
    /**
     * Resolved from the fragment's view-model store, so it is the same instance that any other
     * caller using that store receives.
     */
    private val vm: MicrophoneViewModel by f.createViewModelLazy(MicrophoneViewModel::class, { f.viewModelStore })
    val binding by lazy { MicrophoneWidgetDeviceSoundModeModuleBinding.bind(this) }
    init {
        // Inflation must come before the first use of binding, because bind looks up the child
        // views this call adds.
        inflate(context, R.layout.microphone_widget_device_sound_mode_module, this)
        binding.run {
            tvModuleName.text = "原声模式"
            includeMode2.run {
                ivIcon.setImageResource(R.drawable.microphone_ic_low_cut_disable)
                tvName.text = "低切开关"
                tvEnglishName.text = "SWITCH"
            }
            includeMode1.ivHelp.clickNoRepeat {
                AlertPop.Builder(context).run {
                    setTitle("原声模式")
                    setMsg("原声模式更适合室内录制，还原声音本色")
                    setPositiveButtonText("知道了")
                    build()
                }.showPop()
            }
            includeMode2.ivHelp.clickNoRepeat {
                AlertPop.Builder(context).run {
                    setTitle("低切功能")
                    setMsg("打开低切功能后，麦克风将自动过滤150Hz一下的低频声音，这样既能保证纯甄自然原声，又能摒弃一些琐碎繁杂的噪音")
                    setPositiveButtonText("知道了")
                    build()
                }.showPop()
            }

            // Sends 0 when the switch reads checked at click time, and 1 otherwise.
            includeMode1.switchBtn.clickNoRepeat {
                vm.setDenoiseMode(if (includeMode1.switchBtn.isChecked) 0 else 1)
            }
            includeMode2.switchBtn.clickNoRepeat {
                // Low-cut is only sent while the original-sound switch is on; otherwise the user
                // gets a toast and no command goes out.
                if (includeMode1.switchBtn.isChecked){
                    vm.setLowCutMode(if (includeMode2.switchBtn.isChecked) 0 else 1)
                }else{
                    showToast("请先开启原声模式")
                }
            }
        }
    }
    fun setData(data: DeviceInfo){
        var denoiseMode = data.denoiseMode == 1
        var lowCutMode = data.lowCut == 1
        binding.run {
            includeMode1.switchBtn.isChecked = denoiseMode
            includeMode2.switchBtn.isChecked = lowCutMode
            // Denoise off overrides the device's low-cut value. For example, denoiseMode 0 with
            // lowCut 1 still shows low-cut unchecked with the disabled icon.
            if (denoiseMode) {
                includeMode2.run {
                    ivIcon.setImageResource(R.drawable.microphone_ic_low_cut)
                }
            }else{
                includeMode2.switchBtn.isChecked = false
                includeMode2.run {
                    ivIcon.setImageResource(R.drawable.microphone_ic_low_cut_disable)
                }
            }
        }
    }
}
