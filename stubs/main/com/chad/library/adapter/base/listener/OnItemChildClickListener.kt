// Stand-in for BaseRecyclerViewAdapterHelper 3.x (not served on Maven Central): click listener for
// the child views registered with addChildClickViewIds.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
