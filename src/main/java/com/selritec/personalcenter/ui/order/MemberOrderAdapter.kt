/*
 * Fills a member-order row from a SelritecCardBean, choosing the plan label and bean-count
 * visibility by packageType before setting the shared date, duration and days fields.
 */
package com.selritec.personalcenter.ui.order

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.SelritecCardBean
import com.selritec.data.model.enums.MemberPackageType
import com.selritec.personalcenter.R
import com.selritec.personalcenter.databinding.PersonalItemMemberOrderBinding

class MemberOrderAdapter:
    BaseRlvBindAdapter<SelritecCardBean, PersonalItemMemberOrderBinding>(R.layout.personal_item_member_order, mutableListOf()) {

    override fun toConvert(
        holder: BaseViewHolder,
        item: SelritecCardBean,
        binding: PersonalItemMemberOrderBinding
    ) {
        if(item.packageType=="ANY_DAYS"){
            binding.tvPlanName.text=item.batchNo ?:""
            // Hidden first so a recycled row never keeps a count from an earlier item; it
            // reappears only when toInt on xyBeanCount gives a non-null value.
            binding.tvBeanCount.visibility = View.GONE
            item.xyBeanCount?.toInt()?.let {
                binding.tvBeanCount.visibility = View.VISIBLE
                binding.tvBeanCount.text="小易豆数量："+item.xyBeanCount
            }
        }else{
            // Other package types never show a count, so the view is hidden again for recycled
            // rows.
            binding.tvBeanCount.visibility = View.GONE
            var planName= MemberPackageType.getName(item.packageType)
            binding.tvPlanName.text=if(planName!="加量包") planName else "$planName ${item.remainDuration}"
        }
        // Keeps characters 0 through 9 of the time string; a string shorter than ten characters
        // makes substring throw.
        binding.tvDateStart.text = "生效时间:" + item.effectiveTime.substring(0..9)
        binding.tvDateExpire.text = item.expirationTime.substring(0..9) + "到期"
        binding.tvDetail.text = "翻译/转写时长："+item.remainDuration
        binding.tvRemainingDays.text = item.addValidDays.toString()+"天"
    }
}
