/*
 * Hosts a refreshable, paged list inside a fragment, sharing one list instance between the adapter
 * and the view model. init wires the adapter and listeners, observeData turns view model signals
 * into footer states, and initEnd starts the first load. Paging is gated on the view model's
 * loadEnd value, so the view model must post false before any further page is requested.
 */
package com.selritec.base.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseVMListFragment<VB : ViewBinding, VM : BaseListViewModel<T, K, M>, T, K, M> :
    BaseVMFragment<VB, VM>() {

    protected val adapter by lazy { createAdapter() }

    protected abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    protected abstract fun recycleView(): RecyclerView

    protected abstract fun swipeRefreshLayout(): androidx.swiperefreshlayout.widget.SwipeRefreshLayout?

    protected abstract fun createParameter(): M

    override fun init() {
        initAdapter()
    }

    private var swipeRefreshJob: Job? = null

    protected open fun initAdapter() {
        // The adapter and the view model share this list, so the view model's changes appear after
        // notifyDataSetChanged.
        adapter.setNewInstance(mViewModel.list)
        loadMoreEnabled = adapter is LoadMoreModule

        swipeRefreshLayout()?.run {
            setOnRefreshListener {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                onRefresh()
            }
        }
        if (loadMoreEnabled) {
            initLoadMoreModule()
        }
    }

    private var loadMoreEnabled: Boolean = false

    protected open fun initLoadMoreModule() {
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        // With this off, load-more does not fire while the first page is too short to fill the
        // screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Loads only when loadEnd holds false: if it was never set (null) or is true, no
            // request is made.
            if (mViewModel.loadEnd.value != null && mViewModel.loadEnd.value!!.not()) {
                mViewModel.loadMore(createParameter())
            }
        }
    }

    private fun onRefresh() {
        swipeRefreshLayout()?.run {
            isRefreshing = true
            mViewModel.clearData()
            // Re-points the adapter at the same list after clearData so it redraws from the
            // emptied list.
            adapter.setNewInstance(mViewModel.list)
            mViewModel.intList(createParameter())
            closeSwipeRefresh()
        }
    }

    private fun closeSwipeRefresh() {
        // Only the most recent launch is kept, so repeated refreshes reset the spinner once.
        if (swipeRefreshJob?.isActive == true) {
            swipeRefreshJob?.cancel()
        }
        swipeRefreshJob = lifecycleScope.launch { // main scope
            swipeRefreshLayout()?.isRefreshing = false
        }
    }

    private fun observeDataListData() {
        // Bound to the view's lifecycle, so these observers are dropped when the view is destroyed
        // and are not stacked when a new view is created.
        mViewModel.newData.observe(viewLifecycleOwner, {
            it?.run {
                adapter.notifyDataSetChanged()
            }
            if (loadMoreEnabled) {
                adapter.loadMoreModule.loadMoreComplete()
            }
        })
        mViewModel.loadError.observe(viewLifecycleOwner, {
            // Shows a failure footer only if rows are already shown.
            if (adapter.data.size > 0 && loadMoreEnabled) {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
        mViewModel.loadEnd.observe(viewLifecycleOwner, {
            if (loadMoreEnabled && it == true) {
                // Passing false keeps the end-of-list footer visible, unlike the activity, which
                // passes true.
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        })
    }

    override fun observeData() {
        observeDataListData()
    }

    /**
     * Refresh if there is a swipe layout, otherwise let the footer trigger load-more, otherwise
     * call loadMore directly.
     */
    override fun initEnd() {
        if (swipeRefreshLayout() != null) {
            onRefresh()
        } else if (loadMoreEnabled) {
            adapter.loadMoreModule.loadMoreToLoading()
        } else {
            mViewModel.loadMore(createParameter())
        }
    }

}
