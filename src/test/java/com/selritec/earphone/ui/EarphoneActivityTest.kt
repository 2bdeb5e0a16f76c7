/*
 * Runs EarphoneActivity against the Sda505Pair from EarphoneTesting.setUp and checks how the
 * screen reacts to the pair. It binds both earbuds found by a scan in the device tab's dialog.
 * When both earbuds drop, it falls back to the first tab with a toast. When TESTING_CONFIG_FINISH
 * is posted, it switches to the menu tab. Every activity started goes into controllers, which
 * tearDown ends in reverse order before it waits out the command loops. A controller left out of
 * that list would not be ended.
 */
package com.selritec.earphone.ui

import android.widget.TextView
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.shown
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.event.EarphoneEvent
import com.selritec.earphone.event.earphoneEvent
import com.selritec.earphone.manager.BluetoothController
import androidx.recyclerview.widget.RecyclerView
import com.selritec.earphone.EarphoneTesting.tap
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.earphone.EarphoneTesting.launchConnected
import com.selritec.earphone.ui.menu.EarphoneMenuFragment
import org.robolectric.shadows.ShadowToast
import com.selritec.earphone.ui.device.DeviceAdapter
import com.selritec.earphone.ui.device.DeviceDialogFragment
import com.selritec.earphone.ui.device.DeviceFragment
import com.selritec.earphone.util.EarSpUtil
import com.selritec.stub.earphone.Sda505Pair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class EarphoneActivityTest {
    private lateinit var pair: Sda505Pair
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        pair = EarphoneTesting.setUp()
    }

    @After
    fun tearDown() {
        EarphoneTesting.tearDown(controllers)
    }

    @Test
    fun `both earbuds found by the scan are bound, named and remembered`() {
        // The activity is built directly instead of through launchConnected, which would store
        // both earbud names before starting.
        val activity = Robolectric.buildActivity(EarphoneActivity::class.java).setup().also { controllers += it }.get()
        val device = activity.shown(DeviceFragment::class.java).requireView()
        // tap clears the click throttle first, so this tap on the bind area is not swallowed and
        // the scan dialog opens.
        tap(device.findViewById(R.id.clBingLayout))
        val dialog = activity.shown(DeviceDialogFragment::class.java)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as DeviceAdapter
        // The scan fills the list asynchronously; both earbuds of the pair must be listed before
        // picking.
        waitUntil { adapter.itemCount == 2 }
        for (name in listOf(pair.left.name, pair.right.name)) {
            // Each earbud is found by name, so the test does not depend on the order the scan
            // lists them in.
            val position = adapter.data.indexOfFirst { it.name == name }
            // A view holder exists only after the RecyclerView has laid out that row, so the tap
            // must wait for it.
            waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
            // Each earbud is connected before the next one is tapped, so the binds happen one at a
            // time.
            waitUntil { adapter.data.first { it.name == name }.isConnected() }
        }
        // The right label is waited for; the left one, bound first, is then read directly.
        waitUntil { device.findViewById<TextView>(R.id.tvRightBindResult).text == "已绑定" }
        assertEquals("已绑定", device.findViewById<TextView>(R.id.tvLeftBindResult).text)
        assertEquals("BC0123456789AB03", device.findViewById<TextView>(R.id.tvLeftEarId).text)
        assertEquals("BC0123456789AB02", device.findViewById<TextView>(R.id.tvRightEarId).text)
        assertEquals(pair.left.name, EarSpUtil.leftDeviceName)
        assertEquals(pair.right.name, EarSpUtil.rightDeviceName)
        // The left earbud's program 0 is expected to be loaded after binding, with the volume
        // value the pair starts with.
        assertEquals(18, BluetoothController.currentDevice.left!!.loadProgram()!!.programs[0].current_volume)
    }

    @Test
    fun `when both ears drop the screen returns to its first tab`() {
        val activity = launchConnected(pair, controllers)
        val bar = activity.findViewById<BottomBarLayout>(R.id.bottombar)
        // The screen is moved to the menu tab first, so the later return to tab 0 can be seen.
        bar.currentItem = 1
        activity.shown(EarphoneMenuFragment::class.java)
        pair.left.drop()
        pair.right.drop()
        // The tab change and the toast are awaited together, since they need not land in the same
        // looper turn.
        waitUntil { bar.currentItem == 0 && ShadowToast.getTextOfLatestToast() == "设备已断开" }
        activity.shown(DeviceFragment::class.java)
    }

    @Test
    fun `a finished hearing test's fitting opens the menu tab`() {
        val activity = launchConnected(pair, controllers)
        // The event is posted directly, standing in for the end of a hearing test's fitting.
        earphoneEvent.post(EarphoneEvent.TESTING_CONFIG_FINISH)
        waitUntil { activity.findViewById<BottomBarLayout>(R.id.bottombar).currentItem == 1 }
        activity.shown(EarphoneMenuFragment::class.java)
    }
}
