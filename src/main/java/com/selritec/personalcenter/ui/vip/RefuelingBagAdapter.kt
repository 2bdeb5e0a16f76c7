/*
 * Binds refueling-bag SKUs to selectable cards. The row whose position equals selPosition is
 * highlighted, and title and price are shown. The remark is drawn struck-through as an original
 * cost, while the second tag stays hidden.
 */
package com.selritec.personalcenter.ui.vip

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.data.model.RefuelingSkuBean
import com.selritec.personalcenter.R
import com.selritec.personalcenter.databinding.PersonalItemRefuelingBagBinding

class RefuelingBagAdapter :
    BaseRlvBindSingleSelAdapter<RefuelingSkuBean, PersonalItemRefuelingBagBinding>(R.layout.personal_item_refueling_bag,
        mutableListOf()) {
    override fun toConvert(
        holder: BaseViewHolder,
        item: RefuelingSkuBean,
        binding: PersonalItemRefuelingBagBinding,
    ) {
        binding.clItem.isSelected = selPosition == holder.layoutPosition
        binding.tvPlanName.text = item.title
        binding.tvPrice.text = item.price
        binding.tvOriginalCost.text = item.remark
        // The OR keeps the paint's existing flags and only adds strike-through.
        binding.tvOriginalCost.paint.flags = binding.tvOriginalCost.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // Both visibilities are set on every bind, so each row looks the same whatever state its
        // view held before.
        binding.tvOriginalCost.visibility = View.VISIBLE
        binding.tvTag2.visibility = View.GONE
    }
}
