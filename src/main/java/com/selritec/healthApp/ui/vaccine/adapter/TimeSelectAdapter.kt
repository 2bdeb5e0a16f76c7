/*
 * Renders bookable time slots with single selection. Each row is marked selected through the base
 * adapter's isSelect, and any slot that is expired or has no places left is disabled.
 */
package com.selritec.healthApp.ui.vaccine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.data.model.RemainTimeInfo
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemVaccinationTimeSelectBinding
import javax.inject.Inject

class TimeSelectAdapter @Inject constructor() :
    BaseRlvBindSingleSelAdapter<RemainTimeInfo, AppItemVaccinationTimeSelectBinding>(
        R.layout.app_item_vaccination_time_select,
        arrayListOf()
    ) {
    override fun toConvert(holder: BaseViewHolder, item: RemainTimeInfo, binding: AppItemVaccinationTimeSelectBinding) {
        binding.llItem.isSelected = isSelect(holder.layoutPosition)

        binding.tvTime.text = item.appoPeriod
        // Expired takes precedence over the count: isExpired 1 shows "已过" even with places left,
        // number 3 shows "剩余3", and 0 shows "约满".
        binding.tvCount.text = if (item.isExpired == 1) "已过" else if (item.number > 0) "剩余${item.number}" else "约满"

        listOf(binding.llItem, binding.tvTime, binding.tvCount).forEach {
            it.isEnabled = item.number > 0 && item.isExpired != 1
        }
    }


}
