/*
 * Handles payment callbacks from the WeChat SDK. On a fresh launch (onCreate) or a relaunch of an
 * existing instance (onNewIntent), the intent goes to WXManager.wxApi.handleIntent, which calls
 * onReq or onResp on this activity. onResp posts only pay-type responses to Events.payResultEvent
 * and then closes. onReq only closes. Exceptions from handleIntent are logged and swallowed, so a
 * bad intent leaves the activity open.
 */
package com.selritec.healthApp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selritec.base.util.toJson
import com.selritec.data.event.Events
import com.selritec.data.wx.WXManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import timber.log.Timber

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            WXManager.wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this new intent instead of the one that
        // first launched the activity.
        setIntent(intent)
        try {
            WXManager.wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onReq(p0: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Timber.i("支付结果:%s", resp?.toJson())
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Events.payResultEvent.post(resp)
        }
        finish()
    }
}
