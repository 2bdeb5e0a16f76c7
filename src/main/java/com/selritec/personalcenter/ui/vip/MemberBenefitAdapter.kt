package com.selritec.personalcenter.ui.vip

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.MemberRightBean
import com.selritec.personalcenter.R
import com.selritec.personalcenter.databinding.PersonalItemMemberBenefitBinding

/**
 * Shows one row per member benefit, with a fixed icon set matched to rows by position.
 */
class MemberBenefitAdapter :
    BaseRlvBindAdapter<MemberRightBean, PersonalItemMemberBenefitBinding>(R.layout.personal_item_member_benefit, mutableListOf()) {
    // Icons are picked by item position
    private val icons = listOf(
        R.drawable.personal_ic_benefit_dzgn,
        R.drawable.personal_ic_benefit_jszx,
        R.drawable.personal_ic_benefit_gjzy,
        R.drawable.personal_ic_benefit_jcdyy,
        R.drawable.personal_ic_benefit_drjsqf,
        R.drawable.personal_ic_benefit_znfy,
        R.drawable.personal_ic_benefit_drlcc,
        R.drawable.personal_ic_benefit_gqly
    )

    override fun toConvert(
        holder: BaseViewHolder,
        item: MemberRightBean,
        binding: PersonalItemMemberBenefitBinding,
    ) {
        // The icon follows the row's position, not the bean, so rows past the eighth reuse the
        // eight icons in turn. Reordering the data changes which icon each benefit gets.
        binding.ivIcon.setImageResource(icons[holder.layoutPosition % icons.size])
        binding.tvText1.text = item.title
        binding.tvText2.text = item.desc
    }
}
