/*
 * Common base over BaseQuickAdapter for this package's list adapters, adding no behavior.
 */
package com.selritec.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SupportRlvAdapter<T, K : BaseViewHolder>(layoutResId: Int, data: MutableList<T>?) :
    BaseQuickAdapter<T, K>(layoutResId, data){
}
