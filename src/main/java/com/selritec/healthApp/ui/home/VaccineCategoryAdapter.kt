/*
 * Binds each VaccineBean of an initially empty, injectable list to an item_vaccinecate row by
 * setting it as the row binding's categoryInfo variable.
 */
package com.selritec.healthApp.ui.home

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.healthApp.R
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.healthApp.databinding.ItemVaccinecateBinding
import com.selritec.data.model.VaccineBean
import javax.inject.Inject

class VaccineCategoryAdapter @Inject constructor() :
    BaseRlvBindAdapter<VaccineBean, ItemVaccinecateBinding>(
        R.layout.item_vaccinecate,
        mutableListOf()
    ) {
    override fun toConvert(holder: BaseViewHolder, item: VaccineBean, binding: ItemVaccinecateBinding) {
        binding.categoryInfo = item
    }
}
