// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served on Maven Central): load-more callback.
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
