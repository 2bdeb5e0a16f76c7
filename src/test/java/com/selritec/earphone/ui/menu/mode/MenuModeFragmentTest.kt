/*
 * Checks the left-ear mode page reached through menuPage(1). Choosing outdoor for the left ear
 * must switch only the left earbud's program. The switch is awaited on the app's side, then both
 * earbuds are read: the left must hold program 2 and the right its starting 0.
 */
package com.selritec.earphone.ui.menu.mode

import android.widget.RadioButton
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.menuPage
import com.selritec.earphone.EarphoneTesting.shown
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.stub.earphone.Sda505Pair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MenuModeFragmentTest {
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
    fun `choosing outdoor for the left ear switches only the left earbud's program`() {
        val activity = EarphoneTesting.launchConnected(pair, controllers)
        activity.menuPage(1)
        val page = activity.shown(MenuModeFragment::class.java).requireView()
        val outdoor = page.findViewById<RadioButton>(R.id.rb_mode_outdoor_left)
        // performClick does not mark a button pressed, so the test sets it to stand for a finger
        // on the button.
        outdoor.isPressed = true
        outdoor.performClick()
        // The app's own copy of the left program is awaited first, as the sign that the switch has
        // gone through.
        waitUntil { BluetoothController.currentDevice.left!!.program?.current_program == 2 }
        assertEquals(2, pair.left.currentProgram)
        // The right earbud keeps program 0, so the choice did not spread to the other ear.
        assertEquals(0, pair.right.currentProgram)
    }
}
