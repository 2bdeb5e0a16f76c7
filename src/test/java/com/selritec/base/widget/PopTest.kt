/*
 * Shows AlertPop and AlertCenterInputPop over a bare activity. The tests check their texts, which
 * buttons are hidden when left unset, and what a confirm or cancel tap does to the callbacks and
 * to whether the pop stays open.
 */
package com.selritec.base.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.selritec.base.util.previousClickTime
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertCenterInputPop
import com.selritec.base.widget.pop.AlertPop
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** A tap that clickNoRepeat lets through: the last one (of any test) lies more than 500 ms back. */
    private fun tap(view: View) {
        // previousClickTime is one shared value, so without this reset a tap in another test or on
        // another view could hold this one back.
        previousClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    @Test
    fun `an alert shows its texts, hides the unset button and calls back on confirm`() {
        var confirmed = 0
        val pop = AlertPop(activity) {
            setTitle("温馨提示")
            setMsg("确认删除吗？")
            setPositiveButtonText("删除")
            setPositiveButtonListener { confirmed++ }
        }
        pop.showPop()
        with(pop.mBinding) {
            assertEquals("温馨提示", tvTitle.text.toString())
            assertEquals("确认删除吗？", tvMsg.text.toString())
            assertEquals("删除", tvRight.text.toString())
            // No negative text or listener was set, so tvLeft and v2 are hidden.
            assertFalse(tvLeft.isVisible)
            assertFalse(v2.isVisible)
            tap(tvRight)
        }
        // One tap calls the listener once and closes the pop.
        assertEquals(1, confirmed)
        assertFalse(pop.isShow)
    }

    @Test
    fun `the input pop hands over an empty input and stays open until cancelled`() {
        val inputs = mutableListOf<String>()
        var cancelled = false
        val pop = AlertCenterInputPop(activity) {
            title = "重命名"
            positiveButtonText = "确定"
            negativeButtonText = "取消"
            positiveButtonListener = { inputs += it }
            negativeButtonListener = { cancelled = true }
        }
        pop.showPop()
        assertTrue(pop.mBinding.tvMsg.isShown)
        tap(pop.mBinding.tvRight)
        // Confirming with nothing typed still hands over "" and leaves the pop open; only the
        // cancel tap closes it.
        assertEquals(listOf(""), inputs)
        assertTrue(pop.isShow)
        tap(pop.mBinding.tvLeft)
        assertTrue(cancelled)
        assertFalse(pop.isShow)
    }
}
