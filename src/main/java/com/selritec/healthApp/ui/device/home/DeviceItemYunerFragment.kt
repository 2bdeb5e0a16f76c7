/*
 * Shows a device card whose buttons open the system Bluetooth settings screen or post 0 or 1 on
 * switchTabEvent for another screen to act on.
 */
package com.selritec.healthApp.ui.device.home

import android.content.Intent
import android.provider.Settings.ACTION_BLUETOOTH_SETTINGS
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.healthApp.databinding.FragmentDeviceItemYunerBinding
import com.selritec.healthApp.ui.main.switchTabEvent

class DeviceItemYunerFragment : BaseVMFragment<FragmentDeviceItemYunerBinding, BaseViewModel>() {

    override fun init() {
        super.init()
    }

    override fun initClick() {
        super.initClick()
        mBinding.tvButton.clickNoRepeat {
            // Pairing happens in the platform's Bluetooth settings screen, outside the app.
            startActivity(Intent(ACTION_BLUETOOTH_SETTINGS))
        }
        mBinding.tvTranslation.clickNoRepeat { switchTabEvent.post(0) }
        mBinding.tvAudioTransfer.clickNoRepeat { switchTabEvent.post(1) }
    }
}
