/*
 * Drives the earphone menu's volume page under Robolectric against an Sda505Pair. EarphoneTesting
 * prepares the pair before each test. After the test it tears the pair down, together with every
 * activity controller collected in controllers. The test connects and opens menu page 0. It links
 * both ears, drags the left slider to full, then checks both the pair's reported volumes and the
 * right ear's label.
 */
package com.selritec.earphone.ui.menu.volume

import android.widget.SeekBar
import android.widget.TextView
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.menuPage
import com.selritec.earphone.EarphoneTesting.shown
import com.selritec.earphone.EarphoneTesting.tap
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.stub.earphone.Sda505Pair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MenuVolumeFragmentTest {
    private lateinit var pair: Sda505Pair
    /**
     * launchConnected adds each controller it starts here, so tearDown can close every one of
     * them.
     */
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
    fun `the left slider set to full with both ears linked turns both earbuds up`() {
        val activity = EarphoneTesting.launchConnected(pair, controllers)
        activity.menuPage(0)
        val page = activity.shown(MenuVolumeFragment::class.java).requireView()
        // Tapping the sync control links the ears first, so a change on the left slider must also
        // reach the right earbud and its label.
        tap(page.findViewById(R.id.tvSyncAdjustVolume))
        val left = page.findViewById<SeekBar>(R.id.seekbarVolumeLeft)
        left.progress = 100
        // Setting progress does not notify the page. Calling onStopTrackingTouch through the
        // shadow's listener acts like the user lifting a finger, which is when the page reads the
        // slider.
        shadowOf(left).onSeekBarChangeListener.onStopTrackingTouch(left)
        // The change reaches the pair asynchronously, so the test polls until both earbuds report
        // 22 instead of asserting at once.
        waitUntil { pair.left.volume == 22 && pair.right.volume == 22 }
        assertEquals("100 %", page.findViewById<TextView>(R.id.tvEarMenuVolumeRight).text)
    }
}
