/*
 * Tracks one selected row: setSelPos stores the new position, refreshes both the new and the
 * previous row so they can redraw their state through isSelect, and reports the selected item to
 * onSelectedListener when one is set.
 */
package com.selritec.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Description:单选数据操作的设定
 */

abstract class BaseRlvBindSingleSelAdapter<T, DB: ViewDataBinding>(layoutResId: Int,
                                                                   data: MutableList<T>,
                                                                   defaultSelPos:Int = RecyclerView.NO_POSITION) : BaseRlvBindAdapter<T, DB>(layoutResId, data){
    protected var lastSelPos: Int = defaultSelPos
    lateinit var onSelectedListener:(selData:T?)->Unit
    var selPosition: Int = defaultSelPos
    @Suppress("UNCHECKED_CAST")
    fun setSelPos(selPos: Int) {
        if (selPos != selPosition) {
            selPosition = selPos
            notifyItemChanged(selPos)
            notifyItemChanged(lastSelPos)
            lastSelPos = selPos
            // The listener is optional, and reading an unassigned lateinit would throw, so it is
            // checked first.
            if (::onSelectedListener.isInitialized) {
                onSelectedListener(getSelPosItem() as T)
            }
        }
    }

    fun getSelPosItem(): T? {
        val size = data.size
        // Returns null for NO_POSITION or any index outside data, such as 5 in a 5-item list.
        return if (selPosition in 0 until size) data[selPosition] else null
    }

    fun isSelect(currLayoutPos: Int): Boolean {
        return selPosition == currLayoutPos
    }
}
