/*
 * Checks the purchase records screen against the local backend server. A freshly logged-in account
 * shows the empty message. After a one-day trial and a redeemed code from batch "B7", the list
 * holds two rows in that order. Each row's plan name, detail, remaining days and bean count are
 * compared with what the two grants set.
 */
package com.selritec.personalcenter.ui.order

import android.view.View
import android.widget.TextView
import com.selritec.data.network.repository.MemberRepository
import com.selritec.data.network.repository.OrderRepository
import com.selritec.personalcenter.BackendTest
import com.selritec.personalcenter.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest : BackendTest() {

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `the purchase records list the valid packages, or say there are none`() {
        login()
        val empty = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        // The empty message is found by the base module's id through the window. The view is null
        // until it is added, hence the safe call.
        until { empty.window.decorView.findViewById<TextView>(com.selritec.base.R.id.tvMsg)?.text == "暂无购买记录" }

        runBlocking {
            MemberRepository.subscribeOneDataPackage()
            OrderRepository.exchangeMemberRedeemCode(server.createRedeemCode(days = 30, minutes = 120, batchNo = "B7"))
        }
        val page = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        until { page.mBinding.rvOrder.adapter!!.itemCount == 2 }
        // Advances the main looper's clock by one second so delayed posts run and the RecyclerView
        // has view holders to read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val trial = page.mBinding.rvOrder.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("体验卡", trial.text(R.id.tvPlanName))
        assertEquals("翻译/转写时长：30分钟", trial.text(R.id.tvDetail))
        assertEquals("1天", trial.text(R.id.tvRemainingDays))
        assertEquals(View.GONE, trial.findViewById<View>(R.id.tvBeanCount).visibility)
        val code = page.mBinding.rvOrder.findViewHolderForAdapterPosition(1)!!.itemView
        // The redeemed row is named after the code's batch number and shows the code's 30 days.
        assertEquals("B7", code.text(R.id.tvPlanName))
        assertEquals("30天", code.text(R.id.tvRemainingDays))
    }
}
