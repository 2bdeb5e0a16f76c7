package com.selritec.healthApp.base.adapter

import androidx.databinding.ViewDataBinding

/**
 * Description: 绑定数据并触发单选UI切换
 * AppName：healthApp
 * @suppress
 */
abstract class BaseRlvBindSingleSelAdapter<T, DB : ViewDataBinding>(
    layoutResId: Int, data: MutableList<T>, defaultSelPost: Int = -1
) : BaseRlvBindAdapter<T, DB>(layoutResId, data) {

    // 选择的item index
    var selPosition: Int = -1

    // 上个选中的 item index
    protected var lastSelPos: Int = -1

    init {
        // -1 means nothing selected; getSelPosItem returns null for any out-of-range index.
        selPosition = defaultSelPost
    }

    /**
     * 设置当前选项
     */
    fun setSelPos(selPos: Int) {
        this.selPosition = selPos
        // notifyDataSetChanged rebinds every row, so both the previously and newly selected items
        // redraw.
        notifyDataSetChanged()
        this.lastSelPos = selPos
    }

    // 当前选择项的 item index数据
    fun getSelPosItem(): T? =
        if (selPosition in 0 until data.size) this.data[selPosition] else null

    /**
     * 判断当前 item是否为选项
     * @param currLayoutPos
     * @return
     */
    fun isSelect(currLayoutPos: Int): Boolean = this.selPosition == currLayoutPos

}
