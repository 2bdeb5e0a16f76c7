/*
 * Binds each sign record to a list row through data binding and shows its appointment date and
 * period as one space-joined line of text.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.SignInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemSignResultInfoBinding

class SignResultItemAdapter : BaseRlvBindAdapter<SignInfoBean, AppItemSignResultInfoBinding>(R.layout.app_item_sign_result_info, null) {
    override fun toConvert(holder: BaseViewHolder, item: SignInfoBean, binding: AppItemSignResultInfoBinding){
        binding.signResultInfo = item

        // Both values are interpolated as they are, so a null value would appear as the text
        // "null".
        binding.signTimeInfo.text = "${item.appoDate} ${item.appoPeriod}"
    }
}
