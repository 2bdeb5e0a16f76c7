/*
 * Checks that fitting from the entered-audiogram screen with the apply-all choice sends a fit only
 * to the left earbud. That fit uses OP_AUTO_FIT_CUSTOM_ALL, and its arguments after the first
 * match the first nine values of the left chart. The right earbud gets no fit. The pair is
 * connected first through launchConnected, since this screen is built on its own, and both
 * controllers go into the list that tearDown ends.
 */
package com.selritec.earphone.ui.audiometry.evaluate

import com.kxwxm.ear_magic.NDKHelper
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.popView
import com.selritec.earphone.EarphoneTesting.tap
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.widget.AuditoryChart
import com.selritec.stub.earphone.Sda505Pair
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AuditoryEvaluateActivityTest {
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
    fun `an entered audiogram fits all programs of the left earbud only`() {
        EarphoneTesting.launchConnected(pair, controllers)
        val screen = Robolectric.buildActivity(AuditoryEvaluateActivity::class.java).setup()
            .also { controllers += it }.get()
        // The left chart's values are read before any tap, as the values the fit must carry.
        val chart = screen.findViewById<AuditoryChart>(R.id.barChartLeft).getData()
        tap(screen.findViewById(R.id.tvConfig))
        tap(screen.popView(R.id.tvApplyAllMode))
        waitUntil { pair.left.fits.isNotEmpty() }
        val (op, args) = pair.left.fits[0]
        assertEquals(NDKHelper.OP_AUTO_FIT_CUSTOM_ALL.toInt(), op)
        // The leading argument is skipped, and only the chart's first nine values are compared.
        assertEquals(chart.take(9), args.drop(1))
        // By the time the left fit has arrived, the right earbud must have received none.
        assertTrue(pair.right.fits.isEmpty())
    }
}
