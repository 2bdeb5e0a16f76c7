/*
 * Checks that a redeemed code appears as one row in the order list, with the bean count and
 * payment channel the list binds from the stub backend.
 */
package com.selritec.writing.order

import android.widget.TextView
import com.selritec.data.network.repository.OrderRepository
import com.selritec.writing.R
import com.selritec.writing.WritingBackend
import com.selritec.writing.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WritingOrderActivityTest {

    private val backend = WritingBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun `the order list shows each credit purchase`() {
        backend.login()
        // Redeeming creates the one order the list should show.
        runBlocking { OrderRepository.getRedeemCodeResult(backend.server.createRedeemCode(beans = 20)) }
        val activity = Robolectric.buildActivity(WritingOrderActivity::class.java).setup().get()
        val list = activity.mBinding.rvWritingOrder
        // A row can exist before its text is bound, so the wait also requires the bean count text
        // to be non-empty.
        waitUntil { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tvOrderBeanCount).text.isNotEmpty() }
        val row = list.getChildAt(0)
        assertEquals("小易豆+20", row.findViewById<TextView>(R.id.tvOrderBeanCount).text.toString())
        assertEquals("APP-兑换码", row.findViewById<TextView>(R.id.tvOrderPaymentChannel).text.toString())
    }
}
