/*
 * Binds each AbstractContent item to a row of the health record abstract list by setting the item
 * as the binding variable and also writing its abstract text straight into the detail text view.
 */
package com.selritec.microphone.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.AbstractContent
import com.selritec.microphone.R
import com.selritec.microphone.databinding.HealthRecordAbstractItemBinding

class AbstractContentAdapter : BaseRlvBindAdapter<AbstractContent, HealthRecordAbstractItemBinding>(R.layout.health_record_abstract_item, ArrayList()) {

    override fun toConvert(holder: BaseViewHolder, item: AbstractContent, binding: HealthRecordAbstractItemBinding) {
        binding.abstractContent = item
        binding.audioDetailInfo.text = item.abstractContent
    }

}
