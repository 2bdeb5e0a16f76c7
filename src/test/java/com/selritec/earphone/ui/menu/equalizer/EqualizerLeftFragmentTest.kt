/*
 * Checks the left-ear equalizer page reached through menuPage(2) on a connected pair. A low-band
 * slider released at its top must change program 0 on both earbuds. The four-step impact-noise
 * slider must snap when released halfway and then send its level. The pair's program arrays are
 * read directly to see what each earbud stored.
 */
package com.selritec.earphone.ui.menu.equalizer

import android.view.MotionEvent
import android.widget.SeekBar
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.menuPage
import com.selritec.earphone.EarphoneTesting.shown
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.stub.earphone.Sda505Pair
import com.warkiz.widget.IndicatorSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class EqualizerLeftFragmentTest {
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
    fun `the low band raised to the top sends the tune of the current program`() {
        val activity = EarphoneTesting.launchConnected(pair, controllers)
        // menuPage opens the menu tab at index 2 of the bottom bar and then selects that tab
        // inside the menu.
        activity.menuPage(2)
        val page = activity.shown(EqualizerLeftFragment::class.java).requireView()
        val low = page.findViewById<SeekBar>(R.id.seekbar_equalizer_low_frequency)
        // Setting progress in code sends no stop-tracking event, so the test calls the listener's
        // onStopTrackingTouch through the shadow to trigger the send.
        low.progress = 100
        shadowOf(low).onSeekBarChangeListener.onStopTrackingTouch(low)
        // The low band at 100 is expected to appear on the left earbud's program 0 as 0 at index 5
        // and -15 at index 6, and on the right earbud as -15 at index 5.
        waitUntil { pair.left.programs[0][5] == 0 }
        assertEquals(-15, pair.left.programs[0][6])
        assertEquals(-15, pair.right.programs[0][5])

        // The impact-noise slider has four steps: let go halfway, it snaps to 67, level 95.
        val impact = page.findViewById<IndicatorSeekBar>(R.id.seekbar_impact_noise)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share the same point, half the width across at y 1, so the slider sees a
            // press and a release in place.
            impact.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, impact.width / 2f, 1f, 0))
        }
        assertEquals(67, impact.progress)
        // The snapped step is sent as a level stored at index 3 of the left earbud's program 0.
        waitUntil { pair.left.programs[0][3] == 95 }
    }
}
