// Stand-in for XUI (com.github.xuexiangjys:XUI, not served on Maven Central): even gaps of
// dividerWidth pixels between the cells of a grid with spanCount columns.
package com.xuexiang.xui.adapter.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration(context: Context, private val spanCount: Int, private val dividerWidth: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * dividerWidth / spanCount
        outRect.right = dividerWidth - (column + 1) * dividerWidth / spanCount
        outRect.top = if (position >= spanCount) dividerWidth else 0
    }
}
