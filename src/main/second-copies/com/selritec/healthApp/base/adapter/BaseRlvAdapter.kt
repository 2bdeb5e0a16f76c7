package com.selritec.healthApp.base.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Description: 免绑数据基类
 * AppName：healthApp
 * @suppress
 */
abstract class BaseRlvAdapter<T>(layoutResId: Int, data: MutableList<T>)
    : SupportRlvAdapter<T, BaseViewHolder>(layoutResId, data)
