/*
 * Binds each VaccineBean to the vaccine-category item layout by handing it to the binding's
 * itemInfo variable. The adapter is injected with an empty list and filled later through setList.
 */
package com.selritec.healthApp.ui.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.VaccineBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemVaccinecateBinding
import javax.inject.Inject

class ButtonGroupAdapter @Inject constructor() :
    BaseRlvBindAdapter<VaccineBean, AppItemVaccinecateBinding>(
        R.layout.app_item_vaccinecate, mutableListOf()
    ) {
    override fun toConvert(
        holder: BaseViewHolder,
        item: VaccineBean,
        binding: AppItemVaccinecateBinding
    ) {
        binding.itemInfo = item
    }
}
