/*
 * Builds a LiveData that gets one pair of (paid, order detail). The order detail is fetched at the
 * same time as the payment result is polled, and the pair is sent when both are done or when the
 * request fails.
 */
package com.selritec.writing.pay

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.asyncIo
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.OrderDetailBean
import com.selritec.data.network.repository.OrderRepository
import kotlinx.coroutines.delay

class PayFinishViewModel(app: Application) : BaseViewModel(app) {

    fun queryOrderStatus(sn: String): MutableLiveData<Pair<Boolean, OrderDetailBean?>> {
        val liveData = MutableLiveData<Pair<Boolean, OrderDetailBean?>>()
        // These are kept outside onRequest so onError can still send whatever was gathered before
        // the failure.
        var isPaySuccess = false
        var orderBean: OrderDetailBean? = null

        rxHttpRequest {
            onRequest = {
                val async = asyncIo {
                    OrderRepository.queryOrderDetail(sn)
                }
                // poll the pay result once a second for up to 10 seconds
                val start = SystemClock.uptimeMillis()
                while (!isPaySuccess && SystemClock.uptimeMillis() - start < 10 * 1000) {
                    isPaySuccess = OrderRepository.getPayResult(sn)
                    // The check comes before the sleep, so a success on the third call ends the
                    // loop after about 3 seconds; with no success there are about 10 calls.
                    delay(1000)
                }
                orderBean = async.await()
                liveData.value = isPaySuccess to orderBean
            }
            // Sends partial state, for example false with null when failing before the detail
            // arrived.
            onError = {
                liveData.value = isPaySuccess to orderBean
            }
            loadingType = 2
        }
        return liveData
    }

}
