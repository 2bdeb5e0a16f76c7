/*
 * Runs one WeChat payment for a prepared order and reports the result through the builder's
 * callbacks. Builder.build runs the configuration lambda on the builder before the task copies its
 * fields, so values set inside the lambda are the ones used. execute registers the task as a
 * forever observer of the payment result event and then sends the request. onChanged removes that
 * observer on the first value, so each task handles at most one result.
 */
package com.selritec.data.wx

import android.content.Context
import androidx.lifecycle.Observer
import com.selritec.base.util.showToast
import com.selritec.data.event.Events
import com.selritec.data.model.WxPayOrderRsp
import com.tencent.mm.opensdk.modelbase.BaseResp
import timber.log.Timber

class PayTask(builder: PayTask.Builder) : Observer<BaseResp?> {

    class Builder(val activity: Context, private val black: PayTask.Builder.() -> Unit = {}) {
        var wxPayOrderRsp: WxPayOrderRsp? = null
        var sn: String? = null
        var onSuccess: (() -> Unit)? = null
        var onError: ((Int) -> Unit)? = null
        fun build(): PayTask {
            black()
            return PayTask(this)
        }
    }

    private val activity: Context = builder.activity
    private val wxPayOrderRsp: WxPayOrderRsp? = builder.wxPayOrderRsp
    private val sn: String? = builder.sn
    private var onSuccess: (() -> Unit)? = builder.onSuccess
    private var onError: ((Int) -> Unit)? = builder.onError

    /** Starts the WeChat payment and listens for its result. */
    fun execute() {
        if (wxPayOrderRsp != null) {
            Events.payResultEvent.observeForever(this)
            WXManager.pay(wxPayOrderRsp)
        } else {
            Timber.d("wxPayOrderRsp is null")
            // With no order, nothing is observed or sent, and onError gets ERR_COMM at once.
            onError?.invoke(BaseResp.ErrCode.ERR_COMM)
        }
    }


    override fun onChanged(resp: BaseResp?) {
        // Unregistering comes before the null check, so a null response still ends observation but
        // calls no callback.
        Events.payResultEvent.removeObserver(this)
        if (resp == null) return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                onSuccess?.invoke()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                onError?.invoke(BaseResp.ErrCode.ERR_USER_CANCEL)
                showToast("支付已取消")
                Timber.i("支付已取消")
            }
            else -> {
                // Any code other than success or cancel goes to onError as it is.
                onError?.invoke(resp.errCode)
                Timber.w("code:%s,message:%s", resp.errCode, resp.errStr)
            }
        }
    }


}
