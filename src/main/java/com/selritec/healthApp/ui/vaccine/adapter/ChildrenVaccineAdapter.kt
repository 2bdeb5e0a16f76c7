/*
 * Shows each VaccineBean as a row of the children-vaccine item layout by assigning it to the
 * binding's categoryInfo variable, so the layout's binding expressions handle all field display;
 * the list starts empty.
 */
package com.selritec.healthApp.ui.vaccine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.VaccineBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemChildrenVaccineBinding
import javax.inject.Inject

class ChildrenVaccineAdapter @Inject constructor() : BaseRlvBindAdapter<VaccineBean, AppItemChildrenVaccineBinding>(R.layout.app_item_children_vaccine, arrayListOf()) {

    override fun toConvert(holder: BaseViewHolder, item: VaccineBean, binding: AppItemChildrenVaccineBinding) {
        binding.categoryInfo = item
    }
}
