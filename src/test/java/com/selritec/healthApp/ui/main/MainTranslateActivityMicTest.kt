/*
 * Plugs a SimulatedMic into the running MainTranslateActivity shell, with SimulatedMicConnection
 * shadowing the USB connection. setUp first removes any mic an earlier test in the same JVM left
 * registered, then builds the shell. tearDown destroys the shell and detaches the current mic. The
 * default mic brings a 设备已连接 prompt and moves the shell to the device tab's mic card. An SDA301 is
 * followed through a ConnectListener instead and must connect with no prompt and no tab change.
 */
package com.selritec.healthApp.ui.main

import android.content.Intent
import android.hardware.usb.UsbManager
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.alvotix.audiorecorder.InitRecordLib
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selritec.base.widget.pop.AlertPop
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.device.home.DeviceManagerFragment
import com.selritec.microphone.ui.main.MainActivity
import com.selritec.microphone.utils.SaiMicHelper
import com.selritec.personalcenter.BackendTest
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
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SimulatedMicConnection::class])
/** The shell with a USB microphone plugged in. */
class MainTranslateActivityMicTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A var so a test can swap in another model before plugIn; tearDown detaches whichever mic is
     * set.
     */
    private var mic = SimulatedMic()
    private lateinit var shell: ActivityController<MainTranslateActivity>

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
        mic.detach(app)
    }

    /** The mic plugged in: listed by the USB manager, and the system's attach broadcast delivered. */
    private fun plugIn() {
        mic.attach(app)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, mic.device))
        // One idle lets the broadcast's receivers run; effects that come later are still polled
        // with until.
        ShadowLooper.idleMainLooper()
    }

    /**
     * AlertPop is searched for only among the decor view's direct children.
     */
    private fun pops() = (shell.get().window.decorView as ViewGroup).children.filterIsInstance<AlertPop>().toList()

    @Test
    fun `a USB mic plugged in while the shell runs brings the prompt and the device tab on the mic card`() {
        plugIn()
        val activity = shell.get()
        until { pops().isNotEmpty() }
        val pop = pops().single()
        assertEquals("设备已连接", pop.mBinding.tvTitle.text.toString())
        // By the time the prompt shows, the bottom navigation is already on the device tab.
        assertEquals(R.id.home_device, activity.findViewById<BottomNavigationView>(R.id.bnv_main_translate).selectedItemId)
        // The device fragment and its pager settle asynchronously, so the test polls until the
        // fragment exists and its pager is at position 1, the mic card.
        until {
            activity.supportFragmentManager.fragments.filterIsInstance<DeviceManagerFragment>().singleOrNull()
                ?.view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem == 1
        }

        // The prompt's right button starts the microphone module's MainActivity.
        tap(pop.mBinding.tvRight)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun `a plugged-in SDA301 connects without the prompt and leaves the tab as it is`() {
        mic = SimulatedMic(SimulatedMic.SDA301, "SDA301-0001")
        // A blocking queue lets the test wait up to 10 s for the listener's result, on whatever
        // thread the listener is called.
        val connected = LinkedBlockingQueue<Boolean>()
        val listener = ConnectListener { _, ok -> connected.offer(ok) }
        SaiUsbDeviceController.addConnectListener(listener)
        plugIn()
        assertEquals(true, connected.poll(10, TimeUnit.SECONDS))
        // The listener is removed before the remaining checks so it is not left registered on the
        // shared controller.
        SaiUsbDeviceController.removeConnectListener(listener)
        // A second of looper time lets any pop that would be posted appear before asserting that
        // there is none.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(emptyList<AlertPop>(), pops())
        assertEquals(R.id.home_translate, shell.get().findViewById<BottomNavigationView>(R.id.bnv_main_translate).selectedItemId)
    }
}
