/*
 * Hosts the earphone screens behind a three-tab bottom bar and a NavController. switchTo maps tab
 * positions 0, 1 and 2 to the device, menu and audiometry destinations, and both tab taps and
 * state observers call it. The menu and test tabs open only while BluetoothController reports an
 * enabled ear. Losing both connections returns the user to the device tab, and a finished testing
 * config moves them to the menu tab.
 */
package com.selritec.earphone.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.belong
import com.selritec.base.util.showToast
import com.selritec.base.widget.bottombar.BottomBarItem
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneActivityEarphoneBinding
import com.selritec.earphone.event.EarphoneEvent
import com.selritec.earphone.event.earphoneEvent
import com.selritec.earphone.manager.BluetoothController
import com.xuexiang.xui.utils.ResUtils

import timber.log.Timber

class EarphoneActivity : BaseVMActivity<EarphoneActivityEarphoneBinding, BaseViewModel>() {

    /**
     * Lazy, so the lookup runs on first use rather than at construction, when the views do not
     * exist yet.
     */
    private val navController: NavController by lazy {
        findNavController(R.id.fragmentContainerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is bound before super.onCreate, so it already holds this activity when
        // the base class runs its setup.
        BluetoothController.bindView(this)
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        super.init()
        hideStatusBarView()

        mBinding.run {
            val names = arrayOf("设备连接", "主菜单", "听力测试")
            // names, images1 and images2 are matched by index, so each array needs one entry per
            // tab in the same order.
            val images1 = intArrayOf(
                R.drawable.earphone_ic_device_normal,
                R.drawable.earphone_ic_ear_home_normal,
                R.drawable.earphone_ic_ear_normal
            )
            val images2 = intArrayOf(
                R.drawable.earphone_ic_device_selected,
                R.drawable.earphone_ic_ear_home_selected,
                R.drawable.earphone_ic_ear_selected
            )
            for (i in names.indices) {
                val bottomBarItem = getBottomBarTab(images1[i], images2[i], names[i])
                bottombar.addItem(bottomBarItem)
            }

            // Menu and hearing test tabs require a connected ear
            bottombar.setOnItemSelectedListener { _: BottomBarItem?, previousPosition: Int, currentPosition: Int ->
                if (BluetoothController.isLeftEnable() ||
                    BluetoothController.isRightEnable() ||
                    !currentPosition.belong(arrayOf(1, 2))
                ) {
                    // Position 0 always passes; positions 1 and 2 pass only when at least one ear
                    // is enabled.
                    switchTo(currentPosition)
                } else {
                    // Otherwise the bar resets to the device tab and a connect-first toast is
                    // shown.
                    bottombar.currentItem = 0
                    showToast("请先连接设备")
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        BluetoothController.connectState.observe(this) {
            Timber.d("connect state:$it")
            // This acts only when both sides report false; if the device screen is already shown,
            // no navigation or toast is repeated.
            if (it.first == false && it.second == false && navController.currentDestination?.id != R.id.deviceFragment) {
                mBinding.bottombar.currentItem = 0
                switchTo(0)
                showToast("设备已断开")
            }
        }

        earphoneEvent.observe(this) {
            when (it) {
                EarphoneEvent.TESTING_CONFIG_FINISH -> {
                    // The switch to the menu tab is posted 100 ms later on the main looper instead
                    // of running inside the observer.
                    Handler(Looper.getMainLooper()).postDelayed({
                        with(mBinding) {
                            bottombar.currentItem = 1
                            switchTo(1)
                        }
                    }, 100)
                }
            }
        }
    }

    private fun switchTo(pos: Int) {
        val current = navController.currentDestination?.id
        val target = when (pos) {
            0 -> R.id.deviceFragment
            1 -> R.id.earphoneMenuFragment
            2 -> R.id.audiometryFragment
            else -> null
        }

        // Navigating only to a different target keeps a duplicate of the current screen off the
        // back stack. For example, switchTo(1) while on earphoneMenuFragment does nothing, and an
        // unknown position maps to null and is ignored.
        if (current != target && target != null) {
            navController.navigate(target)
        }
    }

    private fun getBottomBarTab(
        unSelectIconId: Int, selectIconId: Int, title: String
    ): BottomBarItem {
        // Each tab gets a size-10 regular title and a 20 by 20 icon, with a grey title normally
        // and the theme color when selected.
        return BottomBarItem.Builder(this)
            .titleTextBold(false).titleTextSize(10).iconHeight(20).iconWidth(20)
            .titleNormalColor(Color.parseColor("#9DA3B9"))
            .titleSelectedColor(ResUtils.getColor(R.color.themeColor))
            .marginTop(10).create(unSelectIconId, selectIconId, title)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
