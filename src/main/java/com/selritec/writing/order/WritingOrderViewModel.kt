/*
 * Fetches one page of order records from OrderRepository and maps each record to a
 * WritingOrderBean for display.
 */
package com.selritec.writing.order

import android.app.Application
import com.selritec.base.adapter.BaseListViewModel
import com.selritec.base.network.LoadState
import com.selritec.common.network.ApiException
import com.selritec.data.model.PageReq
import com.selritec.data.model.WritingOrderBean
import com.selritec.data.model.WritingOrderListBean
import com.selritec.data.network.repository.OrderRepository

class WritingOrderViewModel(app: Application) : BaseListViewModel<WritingOrderBean, WritingOrderListBean.Record, PageReq>(app) {
    override suspend fun loadList(parameters: PageReq?): List<WritingOrderListBean.Record> {
        // parameters must be non-null; the !! throws otherwise.
        val dataList = OrderRepository.getOrderList(parameters!!.page, parameters.pageSize)
        return if (dataList.isEmpty()) {
            // An empty page is posted as an Error with an ApiException, so the screen shows its
            // empty state instead of a list.
            loadState.postValue(LoadState.Error(0, ApiException(-1, "")))
            arrayListOf()
        } else {
            loadState.postValue(LoadState.Success(0))
            dataList
        }
    }

    /**
     * For example, count 50, clientTypeDesc A and paymentWayDesc B give the title 小易豆+50 and the
     * text A-B. A null list gives an empty result.
     */
    override fun coverData(data: List<WritingOrderListBean.Record>?): List<WritingOrderBean> {
        val list = arrayListOf<WritingOrderBean>()
        data?.forEach {
            list.add(
                WritingOrderBean(
                    "小易豆+" + it.count,
                    it.amountFormat.toString(),
                    it.clientTypeDesc + "-" + it.paymentWayDesc,
                    it.payTime
                )
            )
        }
        return list
    }
}
