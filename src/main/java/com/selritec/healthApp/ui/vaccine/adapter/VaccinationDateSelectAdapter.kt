/*
 * Renders selectable vaccination dates with single selection. Each row shows the date's weekday
 * from TimeUtil, the date text without its first five characters, and whether any doses remain.
 */
package com.selritec.healthApp.ui.vaccine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.base.util.TimeUtil
import com.selritec.data.model.RemainderBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemVaccinationDateSelectBinding
import javax.inject.Inject

class VaccinationDateSelectAdapter @Inject constructor() :
    BaseRlvBindSingleSelAdapter<RemainderBean, AppItemVaccinationDateSelectBinding>(
        R.layout.app_item_vaccination_date_select,
        arrayListOf()
    ) {
    override fun toConvert(holder: BaseViewHolder, item: RemainderBean, binding: AppItemVaccinationDateSelectBinding) {
        // The date must have at least five characters, or substring throws; for text shaped
        // yyyy-MM-dd this leaves MM-dd.
        val substring = item.date.substring(5)
        binding.tvWeek.text = TimeUtil.date2Week(item.date)
        binding.tvDate.text = substring
        binding.llItem.isSelected = isSelect(holder.layoutPosition)
        // Only an exact zero reads as fully booked; any other total shows as available.
        if (item.totalRemainder == 0) {
            binding.tvStatus.text = "约满"
        } else {
            binding.tvStatus.text = "有苗"
        }
    }


}
