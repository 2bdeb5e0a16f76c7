/*
 * Lets the user pick the left or right side by tab, shows that side's Chartbar, and sends the
 * visible chart's values to the ViewModel as a custom fitting. Selecting a tab writes tabIndex
 * into the ViewModel. The config button reads it back to check that the matching device exists and
 * to choose which chart's data to send. The screen closes itself when connectState reports both of
 * its flags false.
 */
package com.selritec.earphone.ui.audiometry.evaluate

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneActivityAuditoryEvaluateBinding
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.widget.Chartbar
import com.selritec.earphone.widget.ModeSelectPop

/**
 * 听力评估
 */
class AuditoryEvaluateActivity : BaseVMActivity<EarphoneActivityAuditoryEvaluateBinding, AuditoryEvaluateViewModel>() {
    override fun init() {
        super.init()
        hideStatusBarView()
        // Tab 0 pairs with the blue left chart and tab 1 with the orange right chart.
        mBinding.barChartLeft.setStyle(Chartbar.Style.BLUE)
        mBinding.barChartRight.setStyle(Chartbar.Style.ORANGE)
    }

    override fun initClick() {
        super.initClick()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, so the left chart is shown.
                val position = tab?.position ?: 0
                mViewModel.tabIndex = position
                mBinding.barChartLeft.visibility = if (position == 0) View.VISIBLE else View.GONE
                mBinding.barChartRight.visibility = if (position == 1) View.VISIBLE else View.GONE
                // The button background follows the side: blue for tab 0, red for any other
                // position.
                mBinding.tvConfig.setBackgroundResource(if (position == 0) R.drawable.earphone_bg_btn_blue_round else R.drawable.earphone_bg_btn_red_round)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        mBinding.tvConfig.clickNoRepeat {
            // The device guards run before any chart data is read, so no fitting starts for a side
            // without a device. For example, tabIndex 1 with rightDevice null stops at the second
            // toast.
            if (mViewModel.tabIndex == 0 && mViewModel.leftDevice == null) {
                showToast("请先连接左侧耳机设备")
                return@clickNoRepeat
            }
            if (mViewModel.tabIndex == 1 && mViewModel.rightDevice == null) {
                showToast("请先连接右侧耳机设备")
                return@clickNoRepeat
            }
            var chartData = if (mViewModel.tabIndex == 0)
                mBinding.barChartLeft.getData()
            else
                mBinding.barChartRight.getData()

            // The first action starts autoFitCustom and the second autoFitCustomAll. Both use the
            // data read when the button was clicked.
            ModeSelectPop(this@AuditoryEvaluateActivity, {
                mViewModel.autoFitCustom(chartData)
            }, {
                mViewModel.autoFitCustomAll(chartData)
            }).showPop()
        }
    }

    override fun observeData() {
        super.observeData()
        BluetoothController.connectState.observe(this) {
            // The screen closes only when both flags are false; any single true flag keeps it
            // open.
            if (!it.first && !it.second) {
                finish()
            }
        }
    }
}
