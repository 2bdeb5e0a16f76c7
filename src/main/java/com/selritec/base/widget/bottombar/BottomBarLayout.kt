package com.selritec.base.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Row of [BottomBarItem] tabs, one selected at a time; tapping a tab selects it. */
class BottomBarLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val items = mutableListOf<BottomBarItem>()
    private var listener: OnItemSelectedListener? = null

    /** Setting it selects that tab and tells the listener, also when it was selected already. */
    var currentItem = 0
        set(value) {
            val previous = field
            field = value
            items.forEachIndexed { i, item -> item.isSelected = i == value }
            listener?.onItemSelected(items[value], previous, value)
        }

    fun addItem(item: BottomBarItem) {
        val position = items.size
        items += item
        item.isSelected = position == currentItem
        item.setOnClickListener { currentItem = position }
        addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setCurrentItemWithVp(position: Int) {
        currentItem = position
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(bottomBarItem: BottomBarItem, previousPosition: Int, currentPosition: Int)
    }
}
