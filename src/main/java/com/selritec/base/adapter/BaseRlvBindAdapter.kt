/*
 * List adapter whose convert binds each row's view with DataBinding and passes the binding to
 * toConvert, which subclasses implement instead of convert.
 */
package com.selritec.base.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRlvBindAdapter<T, DB : ViewDataBinding>(layoutResId: Int, data: MutableList<T>?) :
        SupportRlvAdapter<T, BaseViewHolder>(layoutResId, data) {
    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: T) {
        val bind: DB? = DataBindingUtil.bind(holder.itemView)
        // A null binding skips toConvert for that row.
        bind?.let {
            toConvert(holder, item, it)
        }
    }

    /**
     * 使用DataBinding进行viewbinding
     * 代替convert函数
     */
    abstract fun toConvert(holder: BaseViewHolder, item: T, binding: DB)
}
