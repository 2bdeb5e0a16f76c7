/*
 * Checks the path from WeChat's pay callback to a waiting PayTask. pay() builds and executes a
 * task whose callbacks append to a shared list. deliver() sends a PayResp to WXPayEntryActivity
 * through the OpenSDK's MMessageActV2 channel and builds the activity from the recorded intent.
 * The list shows the success and then the cancel, each delivered once, and every entry activity
 * finishes after taking its response. A second test checks that the share callback entry also
 * finishes on its own.
 */
package com.selritec.healthApp.wxapi

import android.content.Intent
import android.os.Bundle
import com.selritec.data.model.WxPayOrderRsp
import com.selritec.data.wx.PayTask
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** WeChat's part: it sends the pay result to the app's wxapi.WXPayEntryActivity, as the OpenSDK's channel builds it. */
    private fun deliver(errCode: Int): WXPayEntryActivity {
        // The prepay id is the same as the one in pay()'s order.
        val resp = PayResp().apply { this.errCode = errCode; prepayId = "wx-prepay-1" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // Robolectric only records the channel's start. The intent is taken back, given the token
        // extra, and the activity is then built from it.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    /**
     * Each call starts a new task. onError receives the response's error code, so a cancel appends
     * ERR_USER_CANCEL to the list.
     */
    private fun pay(results: MutableList<Any>) = PayTask.Builder(app) {
        wxPayOrderRsp = WxPayOrderRsp("YOUR_WX_APP_ID", "n1", "Sign=WXPay", "p1", "wx-prepay-1", "s1", "1700000000")
        onSuccess = { results += "paid" }
        onError = { results += it }
    }.build().execute()

    @Test
    fun `WeChat's pay result reaches the waiting pay task once, a cancel as an error with a toast`() {
        val results = mutableListOf<Any>()
        pay(results)
        assertTrue(deliver(BaseResp.ErrCode.ERR_OK).isFinishing)
        assertEquals(listOf<Any>("paid"), results)

        // The shared list proves that the second task got only its cancel and that the first
        // task's success was not delivered again.
        pay(results)
        assertTrue(deliver(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals(listOf<Any>("paid", BaseResp.ErrCode.ERR_USER_CANCEL), results)
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `WeChat's share callback entry closes once it has taken the callback`() {
        // The entry activity gets only a command type extra and must finish during setup.
        val intent = Intent(app, WXEntryActivity::class.java).putExtra("_wxapi_command_type", 2)
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)
    }
}
