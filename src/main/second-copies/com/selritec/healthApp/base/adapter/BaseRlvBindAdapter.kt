/*
 * Adapts the quick adapter's convert callback: each row's item view gets a data binding of type
 * DB, and the row is then filled by the subclass's toConvert with the holder, the item and that
 * binding.
 */
package com.selritec.healthApp.base.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 绑定数据基类
 * AppName：healthApp
 * @suppress
 */
abstract class BaseRlvBindAdapter<T, DB : ViewDataBinding>(layoutResId: Int, data: MutableList<T>?)
    : SupportRlvAdapter<T, BaseViewHolder>(layoutResId, data) {

    abstract fun toConvert(holder: BaseViewHolder, item: T, binding: DB)

    override fun convert(holder: BaseViewHolder, item: T) {
        DataBindingUtil.bind<DB>(holder.itemView)?.run {
            toConvert(holder, item, this)
        }
    }
}
