/*
 * Hosts the main screen, where the selected bottom navigation item decides which fragment fills
 * the content container. Selecting a tab calls the bar's listener, which calls showFragment to
 * build that tab's fragment and replace the container. Intents, the mic-connect flow and
 * switchTabEvent select tabs by setting selectedItemId, so they go through that listener; state
 * restore calls showFragment directly. init must run first, because it installs the listener and
 * registers the USB connect listener that onDestroy removes.
 */
package com.selritec.healthApp.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solvavan.selritec.audiorecordandtranslation.activity.RecordMainFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.router.AppRouter
import com.selritec.data.router.MicrophoneRouter
import com.selritec.device.DeviceType
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityMainTranslateBinding
import com.selritec.healthApp.manager.UpdateManager
import com.selritec.microphone.event.micConnectEvent
import com.selritec.microphone.utils.SaiMicHelper
import com.selritec.recordtrans.RecordTransFragment
import com.selritec.usbdevice.manager.SaiUsbDeviceController
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@Route(path = "/app/main")
@AndroidEntryPoint(BaseVMActivity::class)
class MainTranslateActivity :
    Hilt_MainTranslateActivity<AppActivityMainTranslateBinding, BaseViewModel>() {

    /**
     * Uptime in milliseconds of the last back press that showed the exit hint; it starts at 0.
     */
    private var lastClickBack: Long = 0
    private val selectedTabIdKey = "key_selected_tab_id"
    /**
     * Tab id of the fragment currently shown; it stays null until the first showFragment, so the
     * first selection always loads a fragment.
     */
    private var mFragmentId: Int? = null
    /**
     * The order matters: the "index" extra and switchTabEvent values are positions in this list,
     * so 3 means the device tab. initBottomNavigationView also assumes the bar's item views come
     * in this order.
     */
    private val navIds = mutableListOf(
        R.id.home_translate,
        R.id.home_record_transfer,
        R.id.home_record_writing,
        R.id.home_device,
        R.id.home_mine
    )


    public override fun init() {
        hideStatusBarView()
        UpdateManager.checkVersion()
        initBottomNavigationView()
        mBinding.bnvMainTranslate.itemIconTintList = null
        // Reselecting the tab already shown does not rebuild its fragment; returning true lets the
        // bar mark the item selected.
        mBinding.bnvMainTranslate.setOnItemSelectedListener {
            if (mFragmentId != it.itemId) {
                showFragment(it.itemId)
            }
            return@setOnItemSelectedListener true
        }

        (intent?.getIntExtra("index", -1) ?: -1).let {
            if (it != -1) {
                mBinding.bnvMainTranslate.selectedItemId = navIds[it]
            } else
                mBinding.bnvMainTranslate.selectedItemId = R.id.home_translate
        }
        initUsb()

    }

    private fun initUsb() {
        Timber.e("initUsb")
        SaiUsbDeviceController.addConnectListener(connectListener)
        SaiUsbDeviceController.init(this)
        SaiUsbDeviceController.bindView(this)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike init, a missing or -1 index leaves the current tab as it is.
        intent?.getIntExtra("index", -1)?.let {
            if (it != -1) {
                mBinding.bnvMainTranslate.selectedItemId = navIds[it]
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(selectedTabIdKey, mBinding.bnvMainTranslate.selectedItemId)

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val selectedTabId = savedInstanceState.getInt(selectedTabIdKey)
        // getInt returns 0 when the key is absent, so 0 means nothing was saved. showFragment also
        // sets mFragmentId, so a later listener call for that same tab is skipped.
        if (selectedTabId != 0)
            showFragment(selectedTabId)

    }

    private fun initBottomNavigationView() {
        // Takes the bar's first child as the menu view holding one item view per navIds entry, in
        // the same order.
        val childAt = mBinding.bnvMainTranslate.getChildAt(0) as ViewGroup
        for (i in navIds.indices) {
            val findViewById = childAt.getChildAt(i).findViewById<View>(navIds[i])
            // Consume long presses so the tabs show no tooltip
            findViewById.setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
    }

    private fun showFragment(tabId: Int) {
        // Set before the fragment is built, so even an id with no fragment becomes the current id.
        mFragmentId = tabId
        // Each call creates a new fragment. The device tab comes from AppRouter, and checkNotNull
        // throws if it returns null. An unknown id gives null, so the container is left as it is.
        val fragment = when (tabId) {
            R.id.home_record_transfer -> {
                ARouter.getInstance().build("/record/trans")
                    .navigation() as RecordTransFragment
            }
            R.id.home_record_writing -> {
                ARouter.getInstance().build("/writing/home").navigation() as Fragment
            }
            R.id.home_mine -> {
                ARouter.getInstance().build("/personal/center").navigation() as Fragment
            }
            R.id.home_device -> {
                checkNotNull(AppRouter.getDeviceManagerFragment())
            }
            R.id.home_translate -> {
                RecordMainFragment()
            }
            else -> null
        }
        fragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_main_translate, it)
            transaction.commit()
        }
    }

    private val connectListener: ConnectListener = ConnectListener { _, status ->
        runOnUiThread {
            if (status) {
                onMicConnected()
            }
            // Both connects and disconnects are forwarded to micConnectEvent after a 50 ms delay.
            micConnectEvent.postDelay(status, 50)

        }
    }


    private fun onMicConnected() {
        // Skipped only for MIC_SAI_SDA301; it also runs when getMicDevice returns null, since null
        // never equals that type.
        if (SaiMicHelper.getMicDevice()?.deviceType != DeviceType.MIC_SAI_SDA301) {
            if (mBinding.bnvMainTranslate.selectedItemId != R.id.home_device) {
                // Index 3 maps through navIds to the device tab, and observeData applies it.
                switchTabEvent.post(3)
            }
            AlertPop(this) {
                setTitle(getString(R.string.device_connected))
                setMsg(getString(R.string.mic_device_connected_tip))
                setNegativeButtonText("录音转写")
                setPositiveButtonText(getString(R.string.enter_setting_page))
                setNegativeButtonListener {
                    mBinding.bnvMainTranslate.selectedItemId = R.id.home_record_transfer
                }
                setPositiveButtonListener {
                    MicrophoneRouter.startMain()
                }
            }.showPop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SaiUsbDeviceController.removeConnectListener(connectListener)
    }

    // A second back press within one second exits
    override fun onBackPressed() {
        val uptimeMillis = SystemClock.uptimeMillis()
        // For example, presses at 5000 and 5800 ms differ by 800, which is under 1000, so the
        // activity finishes. Presses at 5000 and 6200 ms differ by 1200, so the hint shows again
        // and the timer restarts.
        if (uptimeMillis - lastClickBack < 1000) {
            finish()
        } else {
            showToast("再按一次退出")
            lastClickBack = uptimeMillis
        }
    }

    override fun observeData() {
        super.observeData()
        switchTabEvent.observe(this) {
            // Values outside 0 to 4 are ignored rather than indexing past navIds.
            if (it in 0..navIds.lastIndex) {
                mBinding.bnvMainTranslate.selectedItemId = navIds[it]
            }
        }
    }

}
