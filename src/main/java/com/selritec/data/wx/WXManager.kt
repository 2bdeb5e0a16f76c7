/*
 * Holds a lazily created WeChat API handle and turns a server payment order into a PayReq that it
 * sends through that handle.
 */
package com.selritec.data.wx

import com.selritec.base.util.getAppContext
import com.selritec.data.model.WxPayOrderRsp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXManager {
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(getAppContext(), "YOUR_WX_APP_ID", true)
    }

    /**
     * Copies each order field into the matching PayReq field and sends the request.
     */
    fun pay(wxPayOrderRsp: WxPayOrderRsp) {
        val request = PayReq()
        request.appId = wxPayOrderRsp.appid
        request.partnerId = wxPayOrderRsp.partnerid
        request.prepayId = wxPayOrderRsp.prepayid
        request.nonceStr = wxPayOrderRsp.noncestr
        request.timeStamp = wxPayOrderRsp.timestamp
        request.packageValue = wxPayOrderRsp.`package`
        request.sign = wxPayOrderRsp.sign
        wxApi.sendReq(request)
    }
}
