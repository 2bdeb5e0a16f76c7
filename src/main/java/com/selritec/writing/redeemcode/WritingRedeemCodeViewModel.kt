/*
 * Sends a redeem code to the order repository and publishes the outcome for the activity to
 * observe, as a pair of result category and text.
 */
package com.selritec.writing.redeemcode

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.network.repository.OrderRepository
import com.selritec.writing.SingleLiveData
import kotlin.Pair
import timber.log.Timber

class WritingRedeemCodeViewModel(app:Application):BaseViewModel(app){

    /**
     * The second value holds the redeemed amount as a string on success and the server message on
     * failure.
     */
    val redeemCodeResult: MutableLiveData<Pair<ExchangeResult, String?>> = SingleLiveData()

    /**
     * 获取兑换结果
     */
    fun getRedeemCodeResult(code:String) {
        rxHttpRequest {
            onRequest = {
                val result = OrderRepository
                    .getRedeemCodeResult(
                        code
                    )
                redeemCodeResult.value = Pair(ExchangeResult.EXCHANGE_OK,result.xyBeanNum.toString())
            }
            onError = {
                when (it.errorCode) {
                    41031, 41032 -> {
                        redeemCodeResult.value = Pair(ExchangeResult.EXCHANGE_USED_EXPIRE,it.message)
                    }

                    41033 -> {
                        redeemCodeResult.value = Pair(ExchangeResult.EXCHANGE_NOT_EXIST,it.message)
                    }

                    41034 -> {
                        redeemCodeResult.value = Pair(ExchangeResult.EXCHANGE_LIMITED,it.message)
                    }
                    4002 -> {
                        Timber.e("兑换二维码参数异常:${code}")
                    }
                }
            }
            loadingType = 1
        }
    }

}
