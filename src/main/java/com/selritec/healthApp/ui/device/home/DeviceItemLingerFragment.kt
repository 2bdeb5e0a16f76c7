/*
 * Device home page for the earphone card, whose only action is a button that opens the earphone
 * detail screen.
 */
package com.selritec.healthApp.ui.device.home

import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.healthApp.databinding.FragmentDeviceItemLingerBinding

class DeviceItemLingerFragment : BaseVMFragment<FragmentDeviceItemLingerBinding, BaseViewModel>() {

    override fun initClick() {
        super.initClick()
        mBinding.tvButton.clickNoRepeat {
            // 跳转耳机详情
            jump(EarphoneActivity::class.java)
        }
    }

}
