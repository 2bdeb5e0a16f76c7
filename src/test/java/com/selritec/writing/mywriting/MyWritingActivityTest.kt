/*
 * Checks the credit screens under Robolectric against the stub backend, driving them with taps and
 * waitUntil. The first test redeems a code for 30 credits before opening the screen, then waits
 * for the balance to show. The second test taps through the package popup to the pay sheet, places
 * the order, and posts a successful WeChat pay response itself. It then follows the start of
 * PayFinishActivity, which shows the order only once the stub marks it paid.
 */
package com.selritec.writing.mywriting

import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.network.LoadState
import com.selritec.data.event.Events
import com.selritec.data.network.repository.OrderRepository
import com.selritec.writing.R
import com.selritec.writing.WritingBackend
import com.selritec.writing.pay.PayFinishActivity
import com.selritec.writing.shownText
import com.selritec.writing.tap
import com.selritec.writing.waitUntil
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyWritingActivityTest {

    private val backend = WritingBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun `my writing shows the credit balance`() {
        backend.login()
        // Redeemed through the repository before the activity exists, so the balance read at start
        // already includes the 30 credits.
        runBlocking { OrderRepository.getRedeemCodeResult(backend.server.createRedeemCode(beans = 30)) }
        val activity = Robolectric.buildActivity(MyWritingActivity::class.java).setup().get()
        waitUntil { activity.mBinding.tvWritingPayAmount.text.toString() == "30" }
    }

    @Test
    fun `buying credits picks a package, orders it, pays through WeChat and shows the paid order`() {
        backend.login()
        val activity = Robolectric.buildActivity(MyWritingActivity::class.java).setup().get()
        activity.mBinding.tvWritingPay.tap()
        waitUntil { activity.window.decorView.findViewById<RecyclerView>(R.id.rvList)?.adapter?.itemCount == 3 }
        activity.window.decorView.findViewById<android.view.View>(R.id.tv_do_pay).tap()
        // The amount shown is that of the package tapped, taken from the stub's list.
        assertEquals("9.90", activity.shownText(R.id.tvAmount))
        // The order's request shows the loading pop (type 1); the balance that onResume asked for
        // may answer later with type 0 and is no sign of the order.
        var ordered = false
        activity.mViewModel.loadState.observe(activity) { if (it is LoadState.Success && it.type == 1) ordered = true }
        activity.window.decorView.findViewById<android.view.View>(R.id.tvPay).tap()
        waitUntil { ordered }
        // Without WeChat the pay never completes; the WeChat entry activity would post its answer.
        Events.payResultEvent.post(PayResp().apply { errCode = 0 })
        // The pay result reaches the activity through the event and the main looper, so the test
        // waits for the started activity instead of reading it at once.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PayFinishActivity::class.java.name, started.component?.className)
        val sn = started.getStringExtra("sn")!!
        // Before markPaid the stub still reports the order as unpaid, so the posted pay response
        // alone does not pay it.
        assertFalse(runBlocking { OrderRepository.getPayResult(sn) })

        backend.server.markPaid(sn)
        // Built from the captured intent, so it carries the same sn extra.
        val finish = Robolectric.buildActivity(PayFinishActivity::class.java, started).setup().get()
        waitUntil { finish.shownText(R.id.tvOrderId) == "订单编号：$sn" }
        assertEquals("商品金额：9.90元", finish.shownText(R.id.tvAmount))
    }
}
