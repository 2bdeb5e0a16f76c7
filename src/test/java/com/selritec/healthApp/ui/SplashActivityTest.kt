/*
 * Launches SplashActivity three times in one test, relying on SpUtil keeping the agreement flag
 * between launches. A refusal leaves the flag false and starts nothing. An agreement sets it,
 * starts MainTranslateActivity and finishes. A later launch then skips the privacy pop. The
 * launches only work in this order, because each depends on the flag the previous one left.
 */
package com.selritec.healthApp.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.selritec.base.util.previousClickTime
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.ui.main.MainTranslateActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Clears the shared previousClickTime and advances the main looper 600 ms before clicking.
     * Each tap then starts from a clean click time, and work posted by the previous tap has run.
     */
    private fun tap(view: View) {
        previousClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /**
     * The pops are attached straight to the decor view, so its direct children are where they are
     * searched.
     */
    private fun decor(activity: SplashActivity) = activity.window.decorView as ViewGroup

    @Test
    fun `refusing the privacy notice asks and exits, agreeing opens the shell, a later start skips the notice`() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(first.privacyPop.isShow)
        tap(first.privacyPop.mBinding.tvRefuse)
        // Refusing adds exactly one AlertPop; single() fails if none or several are shown.
        val ask = decor(first).children.filterIsInstance<AlertPop>().single()
        assertEquals("拒绝同意我们将无法为您提供服务", ask.mBinding.tvMsg.text.toString())
        tap(ask.mBinding.tvRight)
        assertTrue(first.isFinishing)
        assertFalse(SpUtil.isAgreeUserAgreement)
        // Confirming the refusal finishes the splash without saving agreement or starting any
        // screen.
        assertNull(shadowOf(first).nextStartedActivity)

        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(second.privacyPop.isShow)
        tap(second.privacyPop.mBinding.tvConfirm)
        assertTrue(SpUtil.isAgreeUserAgreement)
        assertEquals(MainTranslateActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
        assertTrue(second.isFinishing)

        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The flag saved by the second launch makes the third skip the pop and go straight to the
        // shell.
        assertFalse(later.privacyPop.isShow)
        assertEquals(MainTranslateActivity::class.java.name, shadowOf(later).nextStartedActivity.component?.className)
        assertTrue(later.isFinishing)
    }
}
