/*
 * Tests the microphone app's device tab against a SimulatedMic, with SimulatedMicConnection
 * installed as a Robolectric shadow. A plain ComponentActivity is the hub that
 * SaiUsbDeviceController initialises and binds. The test waits on a ConnectListener for the
 * connection before MainActivity opens. The MicrophoneFragment then reads the firmware and builds
 * its module views. Two settings, the 原声 switch and the device name, are written to the mic and
 * shown as read back, while waitFor() pumps the main looper and the device work runs on other
 * threads.
 */
package com.selritec.microphone.ui.main

import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.core.view.children
import com.alvotix.audiorecorder.InitRecordLib
import com.selritec.base.util.previousClickTime
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.microphone.R
import com.selritec.microphone.ui.device.MicrophoneFragment
import com.selritec.microphone.ui.device.module.DeviceAcousticModelModuleView
import com.selritec.microphone.ui.device.module.DeviceBasicInfoModuleView
import com.selritec.microphone.ui.device.module.DeviceDenoiseModelModuleView
import com.selritec.microphone.ui.device.module.DeviceSetMoreModuleView
import com.selritec.microphone.ui.device.module.DeviceStatusModuleView
import com.selritec.microphone.ui.device.module.MuteStateModuleView
import com.selritec.microphone.utils.SaiMicHelper
import com.selritec.microphone.widget.MicrophoneItemView
import com.selritec.stub.usb.SimulatedMic
import com.selritec.stub.usb.SimulatedMicConnection
import com.selritec.usbdevice.manager.SaiUsbDeviceController
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SimulatedMicConnection::class])
class MainActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Model SDA301 with serial SDA301-0001; its settings and name are read directly to check what
     * the app wrote.
     */
    private val mic = SimulatedMic(SimulatedMic.SDA301, "SDA301-0001")
    /**
     * Built but not set up yet. setup runs only after the mic is attached and the listener added,
     * and tearDown destroys the hub.
     */
    private val hub = Robolectric.buildActivity(ComponentActivity::class.java)

    @After
    fun tearDown() {
        // The hub is destroyed and the mic detached after each test, whether it passed or not.
        hub.destroy()
        mic.detach(context)
    }

    /** Runs the main looper until [done] holds, for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        // 400 rounds of 50 ms sleeps give the 20 s limit. The sleep lets background threads make
        // progress, because idling runs only main-looper work.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        // One last check after the loop, so a condition met during the final sleep still passes.
        assertTrue("timed out", done())
    }

    @Test
    fun `the device tab shows the plugged-in SDA301's firmware and its modules`() {
        // The device hub connects the mic first, then "/microphone/main" opens.
        InitRecordLib.init(context)
        // A mic of an earlier test in this JVM is gone, as if unplugged.
        SaiMicHelper.getMicDeviceList().forEach { SaiUsbDeviceController.forceRemoveDevice(it) }
        mic.attach(context)
        val connected = LinkedBlockingQueue<Boolean>()
        val listener = ConnectListener { _, ok -> connected.offer(ok) }
        // The listener is registered before init and bindView so the connection result cannot be
        // missed; the queue carries it over from whatever thread reports it.
        SaiUsbDeviceController.addConnectListener(listener)
        hub.setup()
        SaiUsbDeviceController.init(hub.get())
        SaiUsbDeviceController.bindView(hub.get())
        // poll returns null after 10 s, which fails the comparison with true just as a false
        // result would.
        assertEquals(true, connected.poll(10, TimeUnit.SECONDS))
        SaiUsbDeviceController.removeConnectListener(listener)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Exactly one MicrophoneFragment must be among the main activity's fragments.
        val fragment = main.get().supportFragmentManager.fragments.filterIsInstance<MicrophoneFragment>().single()
        val content = fragment.requireView().findViewById<android.widget.LinearLayout>(R.id.llContent)
        val firmware = { content.findViewById<MicrophoneItemView>(R.id.mivCode).value }
        // The firmware arrives asynchronously, so the item is polled until it reads 1.2.3.4.
        waitFor { firmware() == "1.2.3.4" }
        // SDA301 with protocol 1.0.7: mute state, acoustic model and denoise modules, no SDA300 sound mode.
        val modules = content.children.map { it::class.java }.toList()
        // The classes of the children are compared as an ordered list, so both which modules
        // appear and their order are fixed.
        assertEquals(listOf(DeviceStatusModuleView::class.java, DeviceBasicInfoModuleView::class.java,
            MuteStateModuleView::class.java, DeviceAcousticModelModuleView::class.java,
            DeviceDenoiseModelModuleView::class.java, DeviceSetMoreModuleView::class.java), modules)
        val more = content.children.filterIsInstance<DeviceSetMoreModuleView>().single().binding
        // The fader item inside the more-settings module is visible for this device.
        assertEquals(View.VISIBLE, more.itemFader.visibility)

        // The 原声 switch goes to the mic, which keeps it; the screen shows what it reads back.
        val original = content.children.filterIsInstance<DeviceAcousticModelModuleView>().single().binding.includeMode1.switchBtn
        assertFalse(original.isChecked)
        // A tap past clickNoRepeat's 500 ms guard.
        previousClickTime = 0
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        original.performClick()
        waitFor { original.isChecked }
        // The mic's first stored setting holds 1 once the switch has turned on.
        assertEquals(1, mic.settings[0].toInt())

        // A 42-byte name goes to the mic in parts, and comes back in parts: the screen shows it read back whole.
        val name = "会议室一号无线麦克风接收器甲"
        val nameItem = content.findViewById<MicrophoneItemView>(R.id.mivName)
        previousClickTime = 0
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        nameItem.performClick()
        // Runs the click's posted work, so the rename pop-up is attached before its fields are
        // searched.
        ShadowLooper.idleMainLooper()
        // The pop-up's fields are looked up from the activity window's decor view.
        val pop = main.get().window.decorView
        pop.findViewById<EditText>(R.id.etName).setText(name)
        // Cleared again because no time passes between the name item's click and this confirm
        // click, which the 500 ms guard would otherwise drop.
        previousClickTime = 0
        pop.findViewById<View>(R.id.tvConfirm).performClick()
        // Both the mic's stored name and the view model's deviceName must equal the full name,
        // which checks both the split write and the split read back.
        waitFor { mic.name == name && fragment.mViewModel.uiState.value?.deviceName == name }
        assertEquals(name, nameItem.value)
        // Only the main activity is destroyed here; the hub and mic are released in tearDown.
        main.destroy()
    }
}
