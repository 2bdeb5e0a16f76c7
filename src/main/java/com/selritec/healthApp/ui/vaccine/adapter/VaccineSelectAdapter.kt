/*
 * Binds each vaccine subtype to a row of a single-select list. It splits the subtype's name into a
 * title and a description, shows them in separate text views, and marks the row selected when the
 * base adapter reports its position as the selected one.
 */
package com.selritec.healthApp.ui.vaccine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.base.util.setVisibilityText
import com.selritec.data.model.VaccineSubType
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemVaccineSelectBinding
import javax.inject.Inject

class VaccineSelectAdapter @Inject constructor() :
    BaseRlvBindSingleSelAdapter<VaccineSubType, AppItemVaccineSelectBinding>(
        R.layout.app_item_vaccine_select, mutableListOf()
    ) {
    override fun toConvert(
        holder: BaseViewHolder,
        item: VaccineSubType,
        binding: AppItemVaccineSelectBinding
    ) {
        var name: String
        var desc = ""
        // A name of the form "name（description）" is split into its two parts
        if (item.name.contains("\uff08")) {
            val index = item.name.indexOf("\uff08")
            name = item.name.substring(0, index)
            // The description skips the opening parenthesis and drops the final character; for
            // "A（B）" the index is 1, so the name is "A" and substring(2, 3) gives "B".
            desc = item.name.substring(index + 1, item.name.lastIndex)
        } else {
            name = item.name
        }
        binding.apply {
            tvName.setVisibilityText(name)
            tvDesc.setVisibilityText(desc)
            llItem.isSelected = isSelect(holder.layoutPosition)
        }
    }
}
