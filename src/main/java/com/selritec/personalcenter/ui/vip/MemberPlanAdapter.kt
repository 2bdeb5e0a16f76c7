/*
 * Binds membership SKUs to selectable plan cards, highlighting the row whose position equals
 * selPosition. The plan name comes from the month count, and the original price shows as a tag on
 * the 12-month plan or as struck-through text on the others.
 */
package com.selritec.personalcenter.ui.vip

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.data.model.MemberSkuBean
import com.selritec.personalcenter.R
import com.selritec.personalcenter.databinding.PersonalItemMemberPlanBinding

class MemberPlanAdapter :
    BaseRlvBindSingleSelAdapter<MemberSkuBean, PersonalItemMemberPlanBinding>(R.layout.personal_item_member_plan, mutableListOf()) {
    /**
     * Keys are month counts as strings; any other value, such as "6", shows its raw text through
     * the fallback below.
     */
    private val plans = mapOf("1" to "月卡", "3" to "季卡", "12" to "年卡")
    override fun toConvert(
        holder: BaseViewHolder,
        item: MemberSkuBean,
        binding: PersonalItemMemberPlanBinding,
    ) {
        binding.clItem.isSelected = selPosition == holder.layoutPosition
        binding.tvPlanName.text = plans[item.months] ?: item.months
        binding.tvPrice.text = item.price
        binding.tvTag.text = item.title

        // The annual plan shows the original price as a tag instead of a struck-through price
        if (item.months == "12") {
            // Both branches set both views' visibility, so a reused row never keeps the other plan
            // type's layout.
            binding.tvTag2.text = item.originalPriceStr
            binding.tvOriginalCost.visibility = View.GONE
            binding.tvTag2.visibility = View.VISIBLE
        } else {
            binding.tvOriginalCost.text = item.originalPriceStr
            binding.tvOriginalCost.paint.flags = binding.tvOriginalCost.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginalCost.visibility = View.VISIBLE
            binding.tvTag2.visibility = View.GONE
        }
    }
}
