/*
 * Screen that lists the user's orders one page at a time. The shared list base class drives
 * loading, refresh and paging through WritingOrderViewModel. This subclass supplies the
 * RecyclerView, the swipe layout, the adapter, and the PageReq built from the view model's current
 * page and page size.
 */
package com.selritec.writing.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.ui.BaseVMListActivity
import com.selritec.data.model.PageReq
import com.selritec.data.model.WritingOrderBean
import com.selritec.data.model.WritingOrderListBean
import com.selritec.writing.databinding.WriteActivityWritingOrderBinding

class WritingOrderActivity :
    BaseVMListActivity<WriteActivityWritingOrderBinding, WritingOrderViewModel, WritingOrderBean, WritingOrderListBean.Record, PageReq>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        super.init()
        setTitle("我的订单")
        mBinding.rvWritingOrder.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvWritingOrder.adapter = adapter
    }

    override fun createAdapter(): BaseQuickAdapter<WritingOrderBean, BaseViewHolder> = WritingOrderAdapter()
    override fun recycleView(): RecyclerView = mBinding.rvWritingOrder
    override fun swipeRefreshLayout(): SwipeRefreshLayout = mBinding.swipeRefreshLayout
    /**
     * Built fresh for each request, so the page number follows the view model's currentPage.
     */
    override fun createParameter() = PageReq(page = mViewModel.currentPage, pageSize = mViewModel.pageSize())
    /**
     * Errors are shown as the empty state. The view model reports an empty page as an error, so a
     * user with no orders also ends up here.
     */
    override fun showErrorUi(msg: String) = showEmptyUi()
    override fun getLoadingView(): View = mBinding.rvWritingOrder
}
