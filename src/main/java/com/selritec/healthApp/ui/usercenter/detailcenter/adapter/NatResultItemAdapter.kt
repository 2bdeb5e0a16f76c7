/*
 * Binds each test-result record to a list row through data binding, then overwrites the result
 * label with "negative" or "positive" text.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.NatInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemNatResultInfoBinding

class NatResultItemAdapter : BaseRlvBindAdapter<NatInfoBean, AppItemNatResultInfoBinding>(R.layout.app_item_nat_result_info, null) {
    override fun toConvert(holder: BaseViewHolder, item: NatInfoBean, binding: AppItemNatResultInfoBinding){
        binding.natResultInfo = item
        // Only a checkResult of exactly 0 reads as negative; every other value shows positive.
        binding.personNatResultInfo.text = if (item.checkResult == 0) "阴性" else "阳性"
    }
}
