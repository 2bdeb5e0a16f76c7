/*
 * Binds a list of plain strings into single-selection rows, one text view per row.
 */
package com.selritec.microphone.ui.translate

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneTranferSetItemBinding

class TransferSetItemAdapter : BaseRlvBindSingleSelAdapter<String,MicrophoneTranferSetItemBinding>(R.layout.microphone_tranfer_set_item, ArrayList()) {
    override fun toConvert(
        holder: BaseViewHolder,
        item: String,
        binding: MicrophoneTranferSetItemBinding
    ) {
        binding.tvTransferItemMsg.text = item
        // isSelected is set on every bind, true or false, from the base adapter's isSelect for
        // this layout position, so a recycled view never keeps another row's selection.
        binding.tvTransferItemMsg.isSelected = isSelect(holder.layoutPosition)
    }
}
