/*
 * Shows device cards as images and sends a tap to the matching device screen. init fills the
 * adapter with two drawable ids, and initClick maps the tapped position back to an action, so the
 * order of the addData calls must match the when branches. A microphone tap checks the helper's
 * device: none shows an alert, a connected one opens the microphone main screen at once, and an
 * unconnected one asks the view model to connect first.
 */
package com.selritec.healthApp.ui.device.add

import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.jump
import com.selritec.base.util.showPop
import com.selritec.base.util.divider
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.router.MicrophoneRouter
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.ActivityAddDeviceBinding
import com.selritec.microphone.utils.SaiMicHelper

/**
 * @Description: 添加设备
 */
class AddDeviceActivity : BaseVMActivity<ActivityAddDeviceBinding, AddDeviceViewModel>() {

    /**
     * Holds drawable resource ids, one per device card.
     */
    private val adapter: DeviceAddAdapter by lazy { DeviceAddAdapter() }

    override fun init() {
        super.init()
        setTitle(getString(R.string.title_activity_add_device))
        mBinding.rvDevices.adapter = adapter
        // 添加分割线
        mBinding.rvDevices.divider {
            setDivider(10, true) //设置分割线高度
        }
        // Position 0 is the microphone card and position 1 the earphone card, and initClick relies
        // on this order.
        adapter.addData(R.drawable.bg_microphone_1)
        adapter.addData(R.drawable.bg_linger_1)
    }

    override fun initClick() {
        super.initClick()
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    startMicrophone()
                }
                1 -> {
                    // 跳转耳机详情
                    jump(EarphoneActivity::class.java)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()

    }

    // 启动录音功能
    private fun startMicrophone() {
        if (SaiMicHelper.getSaiMicDevice() == null) {
            showUnpluggedDeviceDialog()
        } else if (SaiMicHelper.getSaiMicDevice()?.isConnected() == true) {
            MicrophoneRouter.startMain()
        } else {
            // The microphone screen opens only after the view model reports a successful connect;
            // on any other result code nothing follows.
            mViewModel.connectedDevice {
                MicrophoneRouter.startMain()
            }
        }
    }

    private fun showUnpluggedDeviceDialog() {
        AlertPop.Builder(this).run {
            setTitle(getString(R.string.device_not_connected))
            setMsg(getString(R.string.devicemanager_mic_tip))
            setPositiveButtonText(getString(R.string.i_know))
            build().showPop()
        }
    }

}
