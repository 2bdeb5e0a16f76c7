/*
 * Drives DeviceManagerFragment inside the MainTranslateActivity shell, with SimulatedMicConnection
 * shadowing the USB connection so SimulatedMic objects can be plugged in. Each test gets a fresh
 * shell, and any mic left registered by an earlier test is removed first. mics tracks every mic
 * plugged in here, so tearDown detaches them after the shell is destroyed. The helpers select the
 * device tab, page its ViewPager2 to a card and find that card by the tag the adapter gives it.
 * They also collect AlertPop views from the decor view and read the next started activity.
 */
package com.selritec.healthApp.ui.device.home

import android.content.Intent
import android.hardware.usb.UsbManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alvotix.audiorecorder.InitRecordLib
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selritec.base.widget.pop.AlertPop
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.healthApp.ui.main.MainTranslateActivity
import com.selritec.microphone.ui.main.MainActivity
import com.selritec.microphone.utils.SaiMicHelper
import com.selritec.personalcenter.BackendTest
import com.selritec.personalcenter.ui.membercode.MemberCodeActivity
import com.selritec.stub.usb.SimulatedMic
import com.selritec.stub.usb.SimulatedMicConnection
import com.selritec.usbdevice.manager.SaiUsbDeviceController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The device tab with its cards: the voice earphone and the mic card's button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SimulatedMicConnection::class])
class DeviceManagerFragmentTest : BackendTest() {
    /**
     * The Robolectric application, used to attach mics, send the USB broadcast and read started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var shell: ActivityController<MainTranslateActivity>
    /**
     * Every mic plugged in through plugIn; a test that detaches one itself clears the list so
     * tearDown does not detach it twice.
     */
    private val mics = mutableListOf<SimulatedMic>()

    @Before
    fun setUp() {
        InitRecordLib.init(app)
        // A mic of an earlier test in this JVM is gone, as if unplugged.
        SaiMicHelper.getMicDeviceList().forEach { SaiUsbDeviceController.forceRemoveDevice(it) }
        shell = Robolectric.buildActivity(MainTranslateActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        shell.destroy()
        mics.forEach { it.detach(app) }
    }

    /** Selects the shell's device tab and returns it. */
    private fun openDeviceTab(): DeviceManagerFragment {
        go(shell.get().findViewById(R.id.home_device))
        // Looked up afresh on each call; single() fails if the tab fragment is missing or present
        // twice, so callers reopen the tab after a switch instead of keeping an old reference.
        return shell.get().supportFragmentManager.fragments.filterIsInstance<DeviceManagerFragment>().single()
    }

    private fun selectedTab() = shell.get().findViewById<BottomNavigationView>(R.id.bnv_main_translate).selectedItemId

    /** The card at [position], paged to as a user swipes. */
    private fun card(tab: Fragment, position: Int): Fragment {
        tab.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
        ShadowLooper.idleMainLooper()
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position under the default getItemId. The looper is idled first so the paged-to fragment
        // exists.
        return tab.childFragmentManager.findFragmentByTag("f$position")!!
    }

    private fun go(page: Fragment, id: Int) = go(page.requireView().findViewById(id))

    /**
     * Only the decor view's direct children are checked, which is where AlertPop is attached.
     */
    private fun pops() = (shell.get().window.decorView as ViewGroup).children.filterIsInstance<AlertPop>().toList()

    /**
     * Takes one entry off the application's started-activity queue, or null when nothing was
     * started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Does what the system does on plug-in: attach lists the mic, and the USB attach broadcast
     * carries its device. The looper is not idled here, so callers wait with until.
     */
    private fun plugIn(mic: SimulatedMic) {
        mics += mic
        mic.attach(app)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, mic.device))
    }

    @Test
    fun `the device tab pages through its three cards, the mic card's shortcuts switch tabs, the member banner leads to login or the member code and stays closed`() {
        var tab = openDeviceTab()
        // Pages through every adapter position and maps each to the card class found there,
        // checking both the count and the order of the three cards.
        assertEquals(listOf(DeviceItemLingerFragment::class.java, DeviceItemMicFragment::class.java, DeviceItemYunerFragment::class.java),
            (0 until tab.requireView().findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount).map { card(tab, it)::class.java })
        // The mic card's translation shortcut switches the shell's bottom navigation; the switch
        // is not immediate, so it is polled.
        go(card(tab, 1), R.id.tvTranslation)
        until { selectedTab() == R.id.home_translate }
        // After the switch the device tab is opened and looked up again before its mic card is
        // used.
        go(card(openDeviceTab(), 1), R.id.tvAudioTransfer)
        until { selectedTab() == R.id.home_record_transfer }

        tab = openDeviceTab()
        val banner = tab.requireView().findViewById<View>(R.id.rl_float_all)
        assertEquals(View.VISIBLE, banner.visibility)
        // Logged out, the banner's enter button starts LoginActivity; after login() the same
        // button starts MemberCodeActivity.
        go(tab, R.id.ivDeviceFloatGetin)
        assertEquals(LoginActivity::class.java.name, nextStarted())
        login()
        go(tab, R.id.ivDeviceFloatGetin)
        assertEquals(MemberCodeActivity::class.java.name, nextStarted())
        // Closing hides the banner, and the last asserts show it stays hidden after leaving the
        // tab and coming back.
        go(tab, R.id.ivDeviceFloatClose)
        assertEquals(View.GONE, banner.visibility)
        go(shell.get().findViewById(R.id.home_translate))
        assertEquals(View.GONE, openDeviceTab().requireView().findViewById<View>(R.id.rl_float_all).visibility)
    }

    @Test
    fun `the voice-earphone card opens the system Bluetooth settings and switches to record transfer or translation`() {
        val yuner = card(openDeviceTab(), 2)
        go(yuner, R.id.tvButton)
        // The Bluetooth settings screen is started by action, so the action is checked rather than
        // a component.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).nextStartedActivity.action)
        go(yuner, R.id.tvAudioTransfer)
        until { selectedTab() == R.id.home_record_transfer }
        go(card(openDeviceTab(), 2), R.id.tvTranslation)
        until { selectedTab() == R.id.home_translate }
    }

    @Test
    fun `the mic card's button tells of no mic or an unsupported SDA301 and opens a connected SDA300's settings`() {
        val tab = openDeviceTab()
        // With no mic attached the button brings a single 设备未连接 pop, which is then dismissed with
        // its right button.
        go(card(tab, 1), R.id.tvButton)
        assertEquals("设备未连接", pops().single().mBinding.tvTitle.text.toString())
        go(pops().single().mBinding.tvRight)

        val sda301 = SimulatedMic(SimulatedMic.SDA301, "SDA301-0002")
        plugIn(sda301)
        // plugIn does not wait, so the test polls until SaiMicHelper reports the mic before
        // tapping.
        until { SaiMicHelper.getSaiMicDevice() != null }
        go(card(tab, 1), R.id.tvButton)
        assertEquals("暂不支持该麦克风", pops().single().mBinding.tvMsg.text.toString())
        go(pops().single().mBinding.tvRight)
        // The SDA301 is detached here and dropped from mics, and the test waits until no mic is
        // reported before plugging in the next one.
        sda301.detach(app)
        mics.clear()
        until { SaiMicHelper.getMicDevice() == null }

        // The shell's prompt for the SDA300 is closed first.
        plugIn(SimulatedMic())
        // The default mic's prompt appears asynchronously; it must be dismissed so the button's
        // result is not hidden behind it.
        until { pops().isNotEmpty() }
        assertEquals("设备已连接", pops().single().mBinding.tvTitle.text.toString())
        pops().single().dismiss()
        go(card(tab, 1), R.id.tvButton)
        // With an SDA300 connected the button opens the microphone module's MainActivity instead
        // of a pop.
        assertEquals(MainActivity::class.java.name, nextStarted())
    }
}
