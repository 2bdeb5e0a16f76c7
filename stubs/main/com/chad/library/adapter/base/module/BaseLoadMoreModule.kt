// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served on Maven Central): the load-more footer
// of an adapter that implements LoadMoreModule. The footer is one extra row after the data; it loads
// the next page when it is bound (auto load) or tapped, and shows the state set by the caller.
package com.chad.library.adapter.base.module

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {

    private enum class Status(val text: String) {
        Complete("点击加载更多"), Loading("正在加载中..."), Fail("加载失败，请点我重试"), End("没有更多数据")
    }

    private var status = Status.Complete
    private var loadEndGone = false
    private var nextLoadEnable = true
    private var listener: OnLoadMoreListener? = null

    /** Shows or hides the footer row. */
    var isEnableLoadMore = false
        set(value) {
            val had = hasLoadMoreView()
            field = value
            val has = hasLoadMoreView()
            if (had && !has) adapter.notifyItemRemoved(footerPosition)
            else if (!had && has) {
                status = Status.Complete
                adapter.notifyItemInserted(footerPosition)
            }
        }

    /** Loads the next page as soon as the footer is bound. */
    var isAutoLoadMore = true

    /** When false, auto load waits until the list fills the RecyclerView. */
    var isEnableLoadMoreIfNotFullPage = true

    private val footerPosition get() = adapter.data.size

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
        isEnableLoadMore = true
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        status = Status.Complete
        adapter.notifyItemChanged(footerPosition)
        checkDisableLoadMoreIfNotFullPage()
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        status = Status.Fail
        adapter.notifyItemChanged(footerPosition)
    }

    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        loadEndGone = gone
        status = Status.End
        if (gone) adapter.notifyItemRemoved(footerPosition) else adapter.notifyItemChanged(footerPosition)
    }

    fun loadMoreToLoading() {
        if (status == Status.Loading) return
        status = Status.Loading
        adapter.notifyItemChanged(footerPosition)
        invokeLoadMoreListener()
    }

    internal fun hasLoadMoreView(): Boolean =
        listener != null && isEnableLoadMore && !(status == Status.End && loadEndGone) && adapter.data.isNotEmpty()

    /** Called when setNewInstance/setList replace the data. */
    internal fun reset() {
        if (listener != null) {
            isEnableLoadMore = true
            status = Status.Complete
        }
    }

    internal fun checkDisableLoadMoreIfNotFullPage() {
        if (isEnableLoadMoreIfNotFullPage) return
        nextLoadEnable = false
        val rv = adapter.recyclerViewOrNull ?: return
        rv.postDelayed({
            if (rv.canScrollVertically(1) || rv.canScrollVertically(-1) ||
                rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1)
            ) nextLoadEnable = true
        }, 50)
    }

    /** Called for every bound row; the footer row starts the next load when auto load is on. */
    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView() || position < adapter.itemCount - 1) return
        if (status != Status.Complete || !nextLoadEnable) return
        status = Status.Loading
        adapter.recyclerViewOrNull?.post { invokeLoadMoreListener() } ?: invokeLoadMoreListener()
    }

    private fun invokeLoadMoreListener() {
        status = Status.Loading
        listener?.onLoadMore()
    }

    internal fun createViewHolder(parent: ViewGroup): BaseViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextColor(Color.GRAY)
        }
        val holder = BaseViewHolder(view)
        view.setOnClickListener {
            if (status == Status.Fail || status == Status.Complete) loadMoreToLoading()
        }
        return holder
    }

    internal fun convert(holder: BaseViewHolder) {
        (holder.itemView as TextView).text = status.text
    }
}
