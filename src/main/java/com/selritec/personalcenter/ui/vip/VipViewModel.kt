/*
 * Loads membership plans, refuel packages and benefit details for the UI, and runs the purchase
 * flow. Each method returns a new LiveData that is set from inside its rxHttpRequest onRequest
 * block. A purchase goes in order: postTradeOrder creates a trade order and then a WeChat Pay
 * order, and returns the order sn, which queryPayResult then polls. The methods share no state,
 * and every call starts its own request.
 */
package com.selritec.personalcenter.ui.vip

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.base.util.toJson
import com.selritec.data.model.MemberBenefitRsp
import com.selritec.data.model.MemberSkuBean
import com.selritec.data.model.RefuelingSkuBean
import com.selritec.data.model.WxPayOrderRsp
import com.selritec.data.network.repository.MemberRepository
import com.selritec.data.network.repository.OrderRepository
import kotlinx.coroutines.delay
import timber.log.Timber

class VipViewModel(app: Application) : BaseViewModel(app) {

    fun getPlans(): LiveData<List<MemberSkuBean>?> {
        val data = MutableLiveData<List<MemberSkuBean>?>()
        rxHttpRequest {
            onRequest = {
                data.value = OrderRepository.getMemberPlanList()
            }
        }
        return data
    }

    fun getRefuelingBag(): LiveData<List<RefuelingSkuBean>?> {
        val data = MutableLiveData<List<RefuelingSkuBean>?>()
        rxHttpRequest {
            onRequest = {
                data.value = OrderRepository.getRefuelingBagList()
            }
        }
        return data
    }

    /**
     * The returned pair holds the trade order sn, which queryPayResult needs later, together with
     * the pay order response.
     */
    fun postTradeOrder(skuId: String): LiveData<Pair<String, WxPayOrderRsp>?> {
        val data = MutableLiveData<Pair<String, WxPayOrderRsp>?>()
        rxHttpRequest {
            loadingType = 1
            onRequest = {
                // 购买会员和加油包均是单数量单商品购买
                val params = mapOf<String, String>(
                    "skuId" to skuId,
                    "num" to 1.toString(),
                    "client" to "APP",
                    "cartType" to "VIRTUAL",
                )
                val orderRsp = OrderRepository.postTradeOrder(params)
                Timber.i("订单信息：%s", orderRsp.toJson())
                val wxPayRsp = OrderRepository.createWXPayOrder(orderRsp.sn)
                Timber.i("支付单信息：%s", wxPayRsp.toJson())
                data.value = Pair(orderRsp.sn, wxPayRsp)
            }
            // On failure, any exception message is shown as a toast and logged, and this method
            // does not set data.
            onError = {
                it.message?.let { it1 -> showToast(it1) }
                Timber.e(it, "支付失败")
            }
        }
        return data
    }

    /**
     * 查询支付结果
     */
    fun queryPayResult(sn: String): MutableLiveData<Boolean?> {
        val data = MutableLiveData<Boolean?>()
        // The flag is captured by the request lambda and ends the polling loop as soon as a poll
        // returns true.
        var isPaySuccess = false

        rxHttpRequest {
            onRequest = {
                // 每秒轮询一次，10S后仍然失败则直接返回失败结果
                val start = SystemClock.uptimeMillis()
                while (!isPaySuccess && SystemClock.uptimeMillis() - start < 10 * 1000) {
                    isPaySuccess = OrderRepository.getPayResult(sn)
                    // The delay also runs after a successful poll, so a success is reported about
                    // one second after it is seen.
                    delay(1000)
                }
                data.value = isPaySuccess
            }
        }
        return data
    }

    fun queryRightsCompare(month: String): LiveData<MemberBenefitRsp?> {
        val data = MutableLiveData<MemberBenefitRsp?>()
        // Turns a month count or a refuel package code into the benefit type sent to the server.
        // For example, "3" becomes THREE_MONTHS, and package codes pass through unchanged.
        val viaStr = when (month) {
            "1" -> "ONE_MONTH"
            "3" -> "THREE_MONTHS"
            "12" -> "ONE_YEAR"
            "REFUEL_PACKAGE_1" -> "REFUEL_PACKAGE_1"
            "REFUEL_PACKAGE_2" -> "REFUEL_PACKAGE_2"
            "REFUEL_PACKAGE_3" -> "REFUEL_PACKAGE_3"
            else -> null
        }
        // For any other input no request is made, and the returned LiveData is never set.
        viaStr ?: return data
        rxHttpRequest {
            onRequest = {
                data.value = MemberRepository.queryRightsCompare(viaStr)
            }
        }
        return data
    }
}
