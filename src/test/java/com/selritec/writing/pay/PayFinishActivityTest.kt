/*
 * Opens PayFinishActivity on an order that was created but never paid, and checks that it settles
 * on the payment-failure text.
 */
package com.selritec.writing.pay

import android.content.Intent
import com.selritec.data.network.repository.OrderRepository
import com.selritec.writing.R
import com.selritec.writing.WritingBackend
import com.selritec.writing.shownText
import com.selritec.writing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayFinishActivityTest {

    private val backend = WritingBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun `an order left unpaid shows the failure once ten seconds of polling have passed`() {
        backend.login()
        val sn = runBlocking {
            // The order is placed through the repository and left unpaid on the stub, so the
            // activity's status polls keep seeing it unpaid.
            OrderRepository.postTradeOrder(mapOf("skuId" to "bean-100", "num" to "1", "client" to "APP", "cartType" to "VIRTUAL")).sn
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PayFinishActivity::class.java).putExtra("sn", sn)
        val activity = Robolectric.buildActivity(PayFinishActivity::class.java, intent).setup().get()
        // Each round moves the looper clock on by 250 ms, so the activity's polling runs in looper
        // time. The order number shows once polling ends, and 30 s of wall time bounds the wait.
        waitUntil(stepMs = 250, timeoutMs = 30_000) { activity.shownText(R.id.tvOrderId) == "订单编号：$sn" }
        assertEquals(activity.getString(R.string.write_pay_error_tip), activity.shownText(R.id.tvPayResult))
    }
}
