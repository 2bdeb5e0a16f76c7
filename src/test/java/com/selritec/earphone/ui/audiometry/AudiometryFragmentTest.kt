/*
 * Walks a whole hearing test with the connected pair. It goes from the audiometry tab, at bottom
 * bar index 2, through AuditoryTestingActivity to TestingResultActivity, then applies the fitting
 * to the current mode. Robolectric does not launch the activities the app starts, so each one is
 * read from nextStartedActivity and built from that intent. Each is added to controllers so
 * tearDown ends it. The pair records what each earbud received: whether it is testing, the tones
 * played and the fits applied.
 */
package com.selritec.earphone.ui.audiometry

import android.widget.CheckBox
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.earphone.EarphoneTesting
import com.selritec.earphone.EarphoneTesting.popView
import com.selritec.earphone.EarphoneTesting.shown
import com.selritec.earphone.EarphoneTesting.tap
import com.selritec.earphone.EarphoneTesting.waitUntil
import com.selritec.earphone.R
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.earphone.ui.audiometry.result.TestingResultActivity
import com.selritec.earphone.ui.audiometry.testing.AuditoryTestingActivity
import com.selritec.stub.earphone.Sda505Pair
import com.kxwxm.ear_magic.NDKHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AudiometryFragmentTest {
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
    fun `a hearing test plays each tone and its levels fit both earbuds`() {
        val main = EarphoneTesting.launchConnected(pair, controllers)
        main.findViewById<BottomBarLayout>(R.id.bottombar).currentItem = 2
        val page = main.shown(AudiometryFragment::class.java).requireView()
        // The three condition boxes are set directly rather than tapped; all must be checked
        // before the audiometry button is tapped.
        listOf(R.id.cbCondition1, R.id.cbCondition2, R.id.cbCondition3).forEach {
            page.findViewById<CheckBox>(it).isChecked = true
        }
        tap(page.findViewById(R.id.tvAudiometry))
        // The start button belongs to a pop in the decor view, so it is found with popView.
        tap(main.popView(R.id.tvStart))
        // nextStartedActivity also consumes the intent, so each started activity is read exactly
        // once.
        val testing = shadowOf(main).nextStartedActivity
        assertEquals(AuditoryTestingActivity::class.java.name, testing.component!!.className)
        val test = Robolectric.buildActivity(AuditoryTestingActivity::class.java, testing).setup()
            .also { controllers += it }.get()
        // Both earbuds must be in testing before the first tone is played.
        waitUntil { pair.left.testing && pair.right.testing }
        test.findViewById<android.view.View>(R.id.ivPlus).performClick()
        // The plus press is expected to show up on the left earbud as a tone with these values.
        waitUntil { pair.left.tones.any { it == Triple(500, 80, 10000) } }
        // Ten confirms walk the test to its end, and the result carries levels at indexes 0
        // through 9.
        repeat(10) { tap(test.findViewById(R.id.tvConfirm)) }
        val result = shadowOf(test).nextStartedActivity
        assertEquals(TestingResultActivity::class.java.name, result.component!!.className)
        val levels = result.getIntArrayExtra("testResult")!!
        assertEquals(80, levels[0])
        assertEquals(75, levels[9])
        // The right earbud must also have received a 4000 tone before the result screen is built.
        waitUntil { pair.right.tones.any { it.first == 4000 } }

        val fit = Robolectric.buildActivity(TestingResultActivity::class.java, result).setup()
            .also { controllers += it }.get()
        tap(fit.findViewById(R.id.tvConfig))
        // This choice applies the fitting to the current mode only.
        tap(fit.popView(R.id.tvApplyCurrentMode))
        waitUntil { pair.left.fits.isNotEmpty() && pair.right.fits.isNotEmpty() }
        // The left earbud's first fit is OP_AUTO_FIT, with a leading 0 followed by levels starting
        // with the 80 and 75 read above.
        assertEquals(NDKHelper.OP_AUTO_FIT.toInt() to listOf(0, 80, 75, 75, 75, 75), pair.left.fits[0])
    }
}
