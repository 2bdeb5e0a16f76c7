/*
 * Backs a paid-writing screen by loading purchasable packages and a count into observable fields,
 * and by placing an order and then creating a WeChat prepay order for it. Each request runs its
 * calls inside an rxHttpRequest onRequest block and publishes results by assigning LiveData
 * values.
 */
package com.selritec.writing.mywriting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.base.util.toJson
import com.selritec.data.model.WritingPayChoosesBean
import com.selritec.data.model.WxPayOrderRsp
import com.selritec.data.network.repository.OrderRepository
import com.selritec.writing.SingleLiveData
import timber.log.Timber

class MyWritingViewModel(app: Application) : BaseViewModel(app) {
    val payChoosesData: MutableLiveData<List<WritingPayChoosesBean>> = SingleLiveData<List<WritingPayChoosesBean>>()
    val yiDouCount = MutableLiveData<Int>()

    /**
     * 获取支付套餐选择列表
     */
    fun getPayGoods() {
        rxHttpRequest {
            onRequest = {
                payChoosesData.value = OrderRepository.getPayGoods()
            }

            loadingType = 1
        }
    }

    /**
     * Unlike the other two requests, this sets neither loadingType nor onError.
     */
    fun getYiDouCount() {
        rxHttpRequest {
            onRequest = {
                yiDouCount.value = OrderRepository.getYiDouCount()
            }
        }
    }


    /**
     * 下单并用sn创建微信预支付单
     */
    fun postTradeOrder(skuId: String): LiveData<Pair<String, WxPayOrderRsp>> {
        // Each call creates its own LiveData, so a result reaches only the caller that started
        // that order.
        val data = MutableLiveData<Pair<String, WxPayOrderRsp>>()

        rxHttpRequest {
            // The prepay order is created only after the trade order returns its sn, so the two
            // calls must stay in this order.
            onRequest = {
                val orderRsp = OrderRepository.postTradeOrder(mapOf("skuId" to skuId, "num" to "1", "client" to "APP", "cartType" to "VIRTUAL"))
                Timber.i("订单信息：%s", orderRsp.toJson())

                val sn = orderRsp.sn
                val payRsp = OrderRepository.createWXPayOrder(sn)
                Timber.i("支付单信息：%s", payRsp.toJson())
                data.value = Pair(orderRsp.sn, payRsp)
            }

            // If either call fails, data never receives a value.
            onError = {
                it.message?.let { msg -> showToast(msg) }
                Timber.e(it, "支付失败")
            }

            loadingType = 1
        }

        return data
    }
}
