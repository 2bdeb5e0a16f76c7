/*
 * Binds each NotifyBean to one row of a list built from the app_item_notify_info layout; toConvert
 * only hands the item to the binding's notifyInfo variable and sets no views itself.
 */
package com.selritec.healthApp.ui.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.NotifyBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemNotifyInfoBinding
import javax.inject.Inject

class NotifyInfoAdapter @Inject constructor() :

    BaseRlvBindAdapter<NotifyBean, AppItemNotifyInfoBinding>(R.layout.app_item_notify_info, ArrayList()) {

    override fun toConvert(holder: BaseViewHolder, item: NotifyBean, binding: AppItemNotifyInfoBinding) {
        binding.notifyInfo = item
    }
}
