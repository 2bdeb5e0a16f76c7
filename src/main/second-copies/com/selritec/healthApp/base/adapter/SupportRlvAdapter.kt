package com.selritec.healthApp.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 抽象基类
 * AppName：healthApp
 * @suppress
 */
abstract class SupportRlvAdapter<T, K : BaseViewHolder>(layoutResId: Int, data: MutableList<T>?)
    : BaseQuickAdapter<T, K>(layoutResId, data)
