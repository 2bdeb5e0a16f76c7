/*
 * Binds a quick adapter to the view model's list and loads it by pull-to-refresh, automatic
 * load-more or one direct load. init wires the adapter, the refresh listener and the load-more
 * module. observeData maps the view model's newData, loadError and loadEnd onto the adapter's
 * footer states. initEnd starts the first load. The adapter is handed the view model's list, so
 * the view model's changes show up after a notify call.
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

abstract class BaseVMListActivity<VB : ViewBinding, VM : BaseListViewModel<T, K, M>, T, K, M> :
    BaseVMActivity<VB, VM>() {

    /**
     * Created on first access, which is initAdapter during init, so createAdapter must be able to
     * run by then.
     */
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
        // Because the adapter holds the view model's list, the newData observer only needs
        // notifyDataSetChanged to show new rows.
        adapter.setNewInstance(mViewModel.list as MutableList<T>?)
        // Set once here and false until init runs; every later use of loadMoreModule is guarded by
        // this flag.
        loadMoreEnabled = adapter is LoadMoreModule

        swipeRefreshLayout()?.run {
            setOnRefreshListener {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                lifecycleScope.launch { // main scope
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    onRefresh()
                }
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
        // Each page request gets a fresh parameter from createParameter.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(createParameter())
        }
    }

    /**
     * Does nothing when there is no swipe layout.
     */
    protected fun onRefresh() {
        swipeRefreshLayout()?.run {
            isRefreshing = true
            mViewModel.clearData()
            adapter.setList(mViewModel.list)
            mViewModel.intList(createParameter())
            // The spinner is switched off as soon as intList returns, not when newData arrives.
            closeSwipeRefresh()
        }
    }

    protected fun closeSwipeRefresh() {
        // Cancels a pending reset so that only the latest launch clears the spinner.
        if (swipeRefreshJob?.isActive == true) {
            swipeRefreshJob?.cancel()
        }
        swipeRefreshJob = lifecycleScope.launch { // main scope
            swipeRefreshLayout()?.isRefreshing = false
        }
    }

    protected fun observeDataListData() {
        mViewModel.newData.observe(this, {
            // A null value skips the redraw but still completes load-more, so the footer leaves
            // its loading state.
            it?.run { adapter.notifyDataSetChanged() }
            if (loadMoreEnabled) {
                adapter.loadMoreModule.loadMoreComplete()
            }
        })
        mViewModel.loadError.observe(this, {
            // A failure footer appears only when rows are already shown; an error on an empty list
            // leaves the footer as it is.
            if (adapter.data.size > 0 && loadMoreEnabled) {
                adapter.loadMoreModule.loadMoreFail()
            }
        })
        mViewModel.loadEnd.observe(this, {
            // Only true ends paging; true as passed here hides the end-of-list footer.
            if (loadMoreEnabled && it == true) {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        })
    }

    override fun observeData() {
        observeDataListData()
    }

    override fun initEnd() {
        // Picks the first load: a refresh when a swipe layout exists, otherwise a load-more
        // through the footer's listener, otherwise one direct loadMore.
        if (swipeRefreshLayout() != null) {
            onRefresh()
        } else if (loadMoreEnabled) {
            adapter.loadMoreModule.loadMoreToLoading()
        } else {
            mViewModel.loadMore(createParameter())
        }
    }

}
