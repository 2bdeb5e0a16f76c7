/*
 * Binds each record to a list row and sets a tag from its notify flag: "notified" and enabled, or
 * "not notified" and disabled.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.SubInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemSubResultInfoBinding

class SubResultItemAdapter : BaseRlvBindAdapter<SubInfoBean, AppItemSubResultInfoBinding>(R.layout.app_item_sub_result_info, null) {
    override fun toConvert(holder: BaseViewHolder, item: SubInfoBean, binding: AppItemSubResultInfoBinding){
        binding.subResultInfo = item
        // Only the value 1 counts as notified; any other value falls to the else branch.
        if (item.isNotify == 1){
            binding.tvTag.text = "已通知"
            binding.tvTag.isEnabled = true
        } else {
            binding.tvTag.text = "未通知"
            binding.tvTag.isEnabled = false
        }
    }
}
