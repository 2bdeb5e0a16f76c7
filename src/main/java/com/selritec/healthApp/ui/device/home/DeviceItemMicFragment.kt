/*
 * Device home page for the microphone card. The main button checks the microphone helper before it
 * opens the microphone main screen, while two other buttons post tab indexes to switchTabEvent for
 * whatever observes it. No device shows a not-connected alert, an SDA301 type shows an unsupported
 * tip, and any other device opens the screen.
 */
package com.selritec.healthApp.ui.device.home

import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.router.MicrophoneRouter
import com.selritec.device.DeviceType
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.FragmentDeviceItemMicBinding
import com.selritec.healthApp.ui.main.switchTabEvent
import com.selritec.microphone.utils.SaiMicHelper

class DeviceItemMicFragment : BaseVMFragment<FragmentDeviceItemMicBinding, BaseViewModel>() {

    override fun init() {
        super.init()
    }

    override fun initClick() {
        super.initClick()
        mBinding.tvButton.clickNoRepeat {
            startMic()
        }
        mBinding.tvTranslation.clickNoRepeat {
            // Index 0 comes from the translation button and 1 from the audio transfer button
            // below; the receiver decides what each index selects.
            switchTabEvent.post(0)
        }
        mBinding.tvAudioTransfer.clickNoRepeat {
            switchTabEvent.post(1)
        }
    }

    private fun startMic() {
        if (SaiMicHelper.getSaiMicDevice() == null) {
            AlertPop(requireContext()) {
                setTitle(getString(R.string.device_not_connected))
                setMsg(getString(R.string.devicemanager_mic_tip))
                setPositiveButtonText(getString(R.string.i_know))
            }.showPop()
        } else {
            // Reads getMicDevice rather than getSaiMicDevice; a null result here compares unequal,
            // so the code falls through to opening the screen.
            if (SaiMicHelper.getMicDevice()?.deviceType == DeviceType.MIC_SAI_SDA301) {
                AlertPop(requireContext()) {
                    setTitle(getString(R.string.data_tips))
                    setMsg(getString(R.string.mic_nonsupport_tips))
                    setPositiveButtonText(getString(R.string.i_know))
                }.showPop()
            } else {
                MicrophoneRouter.startMain()
            }
        }
    }

}
