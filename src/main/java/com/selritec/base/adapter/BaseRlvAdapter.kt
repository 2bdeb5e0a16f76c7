/*
 * Fixes the view holder type of SupportRlvAdapter to BaseViewHolder.
 */
package com.selritec.base.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseRlvAdapter<T>(layoutResId: Int, data: MutableList<T>) :
    SupportRlvAdapter<T, BaseViewHolder>(layoutResId, data) {

}
