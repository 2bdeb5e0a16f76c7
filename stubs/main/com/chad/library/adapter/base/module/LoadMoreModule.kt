// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served on Maven Central): an adapter that
// implements this marker gets a BaseLoadMoreModule (BaseQuickAdapter.loadMoreModule).
package com.chad.library.adapter.base.module

interface LoadMoreModule
