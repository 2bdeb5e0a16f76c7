/*
 * Tests buying on VipActivity against the local backend server, with WeChat's reply simulated.
 * open waits until the benefit list and the refuel-pack list both hold three items. payOk ticks
 * the terms, taps buy and waits for the view model's order step, LoadState.Success with type 1. It
 * then marks the server's single order as paid and posts a successful PayResp on
 * Events.payResultEvent, as the WeChat app would. SaiCardLiveData's packageType then names what
 * was bought: the preselected plan at 19.90 or the first refuel pack at 9.90.
 */
package com.selritec.personalcenter.ui.vip

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.network.LoadState
import com.selritec.base.util.appContext
import com.selritec.data.event.Events
import com.selritec.data.livedata.SaiCardLiveData
import com.selritec.personalcenter.BackendTest
import com.selritec.personalcenter.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VipActivityTest : BackendTest() {

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun open(): VipActivity {
        appContext = RuntimeEnvironment.getApplication() // as the Application does at start
        login()
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        until { vip.mBinding.rvBenefit.adapter!!.itemCount == 3 && vip.mBinding.rvRefuelingBag.adapter!!.itemCount == 3 }
        // Advances the main looper's clock by a second so the lists have view holders before rows
        // are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return vip
    }

    /** Buys the chosen item; the WeChat app then answers through the app's pay event. */
    private fun payOk(vip: VipActivity) {
        vip.mBinding.checkbox.isChecked = true
        tap(vip.mBinding.ivBuy)
        // The order must exist on the server before markPaid. orderSns().single() fails if no
        // order or more than one was made.
        until { (vip.mViewModel.loadState.value as? LoadState.Success)?.type == 1 }
        server.markPaid(server.orderSns().single())
        Events.payResultEvent.post(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        until { ShadowToast.getTextOfLatestToast() == "支付成功" }
    }

    @Test
    fun `a membership is bought with WeChat Pay once the terms are ticked`() {
        val vip = open()
        assertEquals("19.90 立即购买", vip.mBinding.tvAmount.text.toString())
        assertTrue(vip.mBinding.tvBuySpec.text.contains("购买须知"))
        val year = vip.mBinding.rvPlan.row(2)
        assertEquals("年卡", year.text(R.id.tvPlanName))
        assertEquals(View.VISIBLE, year.findViewById<View>(R.id.tvTag2).visibility)
        assertEquals(View.GONE, year.findViewById<View>(R.id.tvOriginalCost).visibility)

        tap(vip.mBinding.ivBuy)
        assertEquals("请阅读并确认活动说明", ShadowToast.getTextOfLatestToast())
        // Without the ticked terms the tap only shows a toast, and no order reaches the server.
        assertTrue(server.orderSns().isEmpty())

        payOk(vip)
        until { SaiCardLiveData.value?.packageType == "ONE_MONTH" }
    }

    @Test
    fun `choosing a refuel pack clears the plan, and buying pays for the pack`() {
        val vip = open()
        vip.mBinding.rvRefuelingBag.row(0).performClick()
        assertEquals("9.90 立即购买", vip.mBinding.tvAmount.text.toString())
        // Choosing a pack clears the plan adapter's selection, so getSelPosItem returns null.
        assertEquals(null, (vip.mBinding.rvPlan.adapter as MemberPlanAdapter).getSelPosItem())
        until { vip.mBinding.tvBuySpec.text.contains("60分钟加油包") }

        payOk(vip)
        until { SaiCardLiveData.value?.packageType == "REFUEL_PACKAGE_1" }
    }
}
