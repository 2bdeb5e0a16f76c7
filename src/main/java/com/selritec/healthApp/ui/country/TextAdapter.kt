/*
 * Binds each letter of the index strip to tvItem in its item layout, while list storage and click
 * handling come from the base adapter.
 */
package com.selritec.healthApp.ui.country

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemTextBinding

class TextAdapter : BaseRlvBindSingleSelAdapter<String, AppItemTextBinding>(R.layout.app_item_text, mutableListOf()) {
    override fun toConvert(
        holder: BaseViewHolder,
        item: String,
        binding: AppItemTextBinding
    ) {
        binding.tvItem.text = item
    }
}
