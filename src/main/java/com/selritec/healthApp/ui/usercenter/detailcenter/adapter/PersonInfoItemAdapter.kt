/*
 * Renders person cards and forwards delete and edit clicks to a callback set through
 * setSimpleListener. Each bind styles the row by its position, masks the phone and card number,
 * and shows either a self tag or the action group depending on the relation code.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.SimpleUtils
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.desensitization
import com.selritec.data.model.PersonInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemPersonDetailInfoBinding
import com.xuexiang.xui.utils.ResUtils

class PersonInfoItemAdapter : BaseRlvBindAdapter<PersonInfoBean, AppItemPersonDetailInfoBinding>(R.layout.app_item_person_detail_info, null) {
    /**
     * Reading it before setSimpleListener runs throws, so a delete or edit click on an adapter
     * with no listener set fails.
     */
    lateinit var listener: DeletePersonCallback

    interface DeletePersonCallback{
        fun deletePersonInfo(item: PersonInfoBean)
        fun editPersonInfo(item: PersonInfoBean)
    }


    override fun toConvert(
        holder: BaseViewHolder,
        item: PersonInfoBean,
        binding: AppItemPersonDetailInfoBinding
    ){

        // The type label shows only on the row at position 1, and the next line gives position 0
        // the first card background and every later row the second.
        binding.tvType.visibility = if (holder.layoutPosition == 1) View.VISIBLE else View.GONE
        binding.cl.helper.setBackgroundDrawableNormal(if (holder.layoutPosition==0 ) ResUtils.getDrawable(R.drawable.app_bg_person_card) else ResUtils.getDrawable(R.drawable.app_bg_person_card2))//设置drawable对象
        binding.personInfo = item

        binding.personPhoneInfo.text = SimpleUtils.desensitizedPhone(item.telephone)
        binding.personIdcardInfo.text = item.cardNumber.desensitization(3,2)


        // Relation "0" shows the self tag and hides the action group; any other value does the
        // reverse.
        if (item.personRelation == "0"){
            binding.personIsMine.visibility = View.VISIBLE
            binding.groupAction.visibility = View.GONE
        } else {
            binding.personIsMine.visibility = View.GONE
            binding.groupAction.visibility = View.VISIBLE
        }

        binding.deletePersonInfo.clickNoRepeat {
            listener.deletePersonInfo(item)
        }

        binding.editPersonInfo.clickNoRepeat {
            listener.editPersonInfo(item)
        }


    }

    fun setSimpleListener(listener: DeletePersonCallback) {
        this.listener = listener
    }

}
