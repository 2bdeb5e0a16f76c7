/*
 * Checks the factory reset on the more-settings screen over a connected pair. Confirming the
 * dialog must reset each earbud exactly once and switch both off. Afterwards the left earbud's
 * volume must be back at 18, and the app's current device must no longer report either ear
 * connected. Both screens are kept in controllers for tearDown.
 */
package com.selritec.earphone.ui.menu.more

import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.popView
import com.selritec.earphone.EarphoneTesting.tap
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.manager.BluetoothController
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
class EarMenuMoreActivityTest {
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
    fun `a confirmed factory reset resets both earbuds and switches them off`() {
        EarphoneTesting.launchConnected(pair, controllers)
        // The left earbud's program 0 is changed to 21 before the reset, away from its starting
        // values.
        pair.left.programs[0][0] = 21
        val screen = Robolectric.buildActivity(EarMenuMoreActivity::class.java).setup()
            .also { controllers += it }.get()
        tap(screen.findViewById(R.id.ear_recovery))
        // The confirm button is the dialog's right button, taken from the base module's ids.
        tap(screen.popView(com.selritec.base.R.id.tvRight))
        // Both earbuds are switched off by the reset, which the pair shows as disconnected.
        waitUntil { !pair.left.connected && !pair.right.connected }
        // Exactly one reset per earbud: a repeated command would count 2.
        assertEquals(1, pair.left.resets)
        assertEquals(1, pair.right.resets)
        assertEquals(18, pair.left.volume)
        // `!= true` also passes when the device object is null, so an ear that is gone entirely
        // counts as disconnected.
        waitUntil {
            BluetoothController.currentDevice.left?.isConnected() != true &&
                BluetoothController.currentDevice.right?.isConnected() != true
        }
    }
}
