/*
 * Builds the microphone device screen from module views stacked into one container. Once the view
 * model reports the device type, the fragment chooses and attaches the modules and only then asks
 * for the complete device info. Each later DeviceUIState update is sent to the attached modules,
 * field by field. Which modules exist depends on both the device type and the firmware protocol
 * version.
 */
package com.selritec.microphone.ui.device

import android.view.View
import android.widget.LinearLayout
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.getResDimens
import com.selritec.device.DeviceType
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneFragmentMicrophoneBinding
import com.selritec.microphone.ui.device.module.DeviceAcousticModelModuleView
import com.selritec.microphone.ui.device.module.DeviceBasicInfoModuleView
import com.selritec.microphone.ui.device.module.DeviceDenoiseModelModuleView
import com.selritec.microphone.ui.device.module.DeviceSetMoreModuleView
import com.selritec.microphone.ui.device.module.DeviceSoundModelModuleView
import com.selritec.microphone.ui.device.module.DeviceStatusModuleView
import com.selritec.microphone.ui.device.module.MuteStateModuleView
import com.selritec.usbdevice.compareVersion
import timber.log.Timber

class MicrophoneFragment : BaseVMFragment<MicrophoneFragmentMicrophoneBinding, MicrophoneViewModel>() {

    /**
     * Lazy, so a module is created only when it is first added or updated; the sound model module,
     * for example, is never built on the non-SDA300 path.
     */
    private val statusModule by lazy { DeviceStatusModuleView(this) }
    private val basicInfoModule by lazy { DeviceBasicInfoModuleView(this) }
    private val acousticModelModule by lazy { DeviceAcousticModelModuleView(this) }
    private val denoiseModelModule by lazy { DeviceDenoiseModelModuleView(this) }
    private val soundModelModule by lazy { DeviceSoundModelModuleView(this) }
    private val muteStateModule by lazy { MuteStateModuleView(this) }
    /**
     * Assigned only in the deviceType observer, so uiState must not send deviceStates, deviceInfo
     * or volume before the device type arrives, or this property is read before it is set.
     */
    private lateinit var setMoreModule: DeviceSetMoreModuleView
    private lateinit var deviceType: DeviceType

    override fun init() {
        super.init()
        mViewModel.init()

        // The modules are single instances and a view can be added to a parent only once, so this
        // block expects one device type emission per view.
        mViewModel.deviceType.observe(this) {
            deviceType = it
            addModule(statusModule, margin = 0)
            addModule(basicInfoModule)

            val protocolVersion = mViewModel.firmWareInfo?.protocolVersion ?: ""
            Timber.d("protocolVersion:" + protocolVersion)
            // The mute module is attached only when compareVersion ranks the protocol version at
            // or above 1.0.7.
            if (compareVersion(protocolVersion, "1.0.7") >= 0) {
                addModule(muteStateModule)
            }
            if (deviceType == DeviceType.MIC_SAI_SDA300) {
                addModule(soundModelModule)
            } else {
                addModule(acousticModelModule)
                addModule(denoiseModelModule)
            }
            // Built here rather than lazily because it needs the device type.
            setMoreModule = DeviceSetMoreModuleView(this, deviceType)
            addModule(setMoreModule)
            // Requested after every module is attached, so the resulting uiState updates have
            // views to fill.
            mViewModel.getCompleteInfo()
        }
    }

    override fun observeData() {
        super.observeData()
        with(mViewModel) {
            uiState.observe(this@MicrophoneFragment) { uiModel ->
                uiModel.apply {
                    deviceStates?.let {
                        statusModule.setDeviceState(it)
                        setMoreModule.setEarState(it.earphoneState)
                        if (this@MicrophoneFragment.deviceType == DeviceType.MIC_SAI_SDA300) soundModelModule.updateModeUI(it.denoiseMode)
                        val protocolVersion = mViewModel.firmWareInfo?.protocolVersion ?: ""
                        // The same version check as in init, so the mute module only gets data
                        // when it is on screen.
                        if (compareVersion(protocolVersion, "1.0.7") >= 0) {
                            muteStateModule.setData(it)
                        }
                    }
                    firmwareInfo?.let {
                        basicInfoModule.setFirmWareInfo(it)
                    }
                    deviceName?.let {
                        basicInfoModule.setDeviceName(it)
                    }
                    deviceInfo?.let {
                        // Only SDA301 feeds the acoustic and denoise modules, although init
                        // attaches them for every type other than SDA300.
                        if (this@MicrophoneFragment.deviceType == DeviceType.MIC_SAI_SDA301) {
                            acousticModelModule.setData(it)
                            denoiseModelModule.setData(it)
                        }
                        setMoreModule.setDeviceInfo(it)
                    }
                    volume?.let {
                        setMoreModule.setVolume(it)
                    }
                }
            }
            observeMicEvent(this@MicrophoneFragment)
        }
    }


    /**
     * Children keep the order of the calls, so the order in init is the order on screen. Each
     * module gets a 15dp side margin by default, and the status module passes 0.
     */
    private fun addModule(moduleView: View, margin: Int = getResDimens(R.dimen.dp_15).toInt()) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and natural height.
        val params = LinearLayout.LayoutParams(-1, -2)
        params.leftMargin = margin
        params.rightMargin = margin
        moduleView.layoutParams = params
        mBinding.llContent.addView(moduleView)
    }
}
