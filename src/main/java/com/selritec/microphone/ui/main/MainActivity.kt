/*
 * Hosts the microphone module's three tabs and ties the USB device connection to this screen. On
 * init it registers a connect listener, sets up the USB controller, builds the bottom bar and adds
 * all three fragments to one container. Bar selections and toFileManagerTag both go through
 * switchTo, which shows the fragment at the selected index. The order of tabs and fragments must
 * therefore match. A failed connection closes the activity, and the listener is removed in
 * onDestroy.
 */
package com.selritec.microphone.ui.main

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.showToast
import com.selritec.base.util.setTabs
import com.selritec.base.widget.bottombar.BottomBarItem
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.device.interfaces.device.SaiDevice
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneActivityMainBinding
import com.selritec.microphone.ui.device.MicrophoneFragment
import com.selritec.microphone.ui.filemanager.FileMangerFragment
import com.selritec.microphone.ui.record.RecordFragment
import com.selritec.usbdevice.manager.SaiUsbDeviceController
import kotlin.Triple
import timber.log.Timber
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/microphone/main")
class MainActivity : BaseVMActivity<MicrophoneActivityMainBinding, MainViewModel>() {
    /**
     * Each entry is a title, a checked icon and an unchecked icon. Position n here must match
     * position n in fragments, because switchTo uses the bar's index directly.
     */
    private val tabs = listOf(
        Triple("设备管理", R.drawable.microphone_tab_device_checked, R.drawable.microphone_tab_device_unchecked),
        Triple("录音", R.drawable.microphone_tab_record_checked, R.drawable.microphone_tab_record_unchecked),
        Triple("文件管理", R.drawable.microphone_tab_file_checked, R.drawable.microphone_tab_file_unchecked)
    )
    /**
     * These are created once with the activity and then addressed by index, so the file manager
     * must stay at index 2 for toFileManagerTag.
     */
    private val fragments = listOf(
        MicrophoneFragment(),
        RecordFragment(),
        FileMangerFragment()
    )

    /**
     * Only a false result does anything: it closes the activity and shows a toast. The work is
     * posted with runOnUiThread so it runs on the main thread whatever thread the controller calls
     * from.
     */
    private val connectListener = ConnectListener { _: SaiDevice, isSuccess: Boolean ->
        runOnUiThread {
            if (!isSuccess) {
                finish()
                showToast("设备已断开")
            }
        }
    }

    override fun init() {
        super.init()
        Timber.e("init")
        SaiUsbDeviceController.addConnectListener(connectListener)
        SaiUsbDeviceController.init(this)
        SaiUsbDeviceController.bindView(this)
        hideStatusBarView()
        initTabs()
        // 预先添加三个fragment
        supportFragmentManager.beginTransaction().apply {
            // All three fragments are added in one transaction; after that, visibility is
            // controlled only by switchTo. Fragments restored after a recreation are removed first.
            supportFragmentManager.fragments.forEach { remove(it) }
            fragments.onEach { addFragment(this, it) }
            switchTo(0)
            commit()
        }
    }

    override fun initClick() {
        super.initClick()
    }

    override fun observeData() {
        super.observeData()
    }

    private fun initTabs() {
        val builder = BottomBarItem.Builder(this).apply {
            titleTextBold(true)
            titleTextSize(10)
            iconHeight(20)
            iconWidth(20)
            titleNormalColor(Color.BLACK)
            marginTop(10)
        }
        mBinding.bottombar.setTabs(tabs, builder)
        mBinding.bottombar.setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
            override fun onItemSelected(bottomBarItem: BottomBarItem, previousPosition: Int, currentPosition: Int) {
                switchTo(currentPosition)
            }
        })
    }

    private fun addFragment(transaction: FragmentTransaction, f: Fragment) {
        transaction.add(R.id.flContainer, f)
    }

    /**
     * RecordFragment calls this after a finished recording. It shows the file fragment and moves
     * the bar's selection to the same index, so the tab and the content agree.
     */
    fun toFileManagerTag() {
        switchTo(2)
        mBinding.bottombar.setCurrentItemWithVp(2)
    }

    /**
     * Each fragment is either shown or hidden in one committed transaction. An index outside 0..2
     * matches none, so all three are hidden.
     */
    fun switchTo(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { i, f ->
                if (index == i) this.show(f)
                else this.hide(f)
            }
            commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SaiUsbDeviceController.removeConnectListener(connectListener)
    }

}
