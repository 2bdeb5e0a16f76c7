/*
 * Same DataBinding row handling as BaseRlvBindAdapter, with the library's LoadMoreModule added so
 * the adapter can show a load-more footer and request further pages.
 */
package com.selritec.base.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRlvBindLoadMoreAdapter<T, DB : ViewDataBinding>(layoutResId: Int, data: MutableList<T>?) :
        SupportRlvAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: T) {
        // Binding is repeated here because this class extends SupportRlvAdapter directly rather
        // than BaseRlvBindAdapter.
        val bind: DB? = DataBindingUtil.bind(holder.itemView)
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
