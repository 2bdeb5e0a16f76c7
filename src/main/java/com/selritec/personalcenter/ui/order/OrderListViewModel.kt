/*
 * Requests all member orders through rxHttpRequest and hands them to the screen as LiveData.
 */
package com.selritec.personalcenter.ui.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.SelritecCardBean
import com.selritec.data.network.repository.MemberRepository

class OrderListViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Returns a new LiveData per call; a non-empty response becomes its value, while an empty one
     * goes to throwEmpty with a message and leaves the value unset.
     */
    fun getOrderList(): LiveData<List<SelritecCardBean>> = MutableLiveData<List<SelritecCardBean>>().also {
        rxHttpRequest {
            onRequest = {
                val rsp = MemberRepository.getAllMemberOrder()
                if (rsp.isEmpty()) throwEmpty("暂无购买记录")
                else it.value = rsp
            }
            loadingType = 2
        }
    }

}
