/*
 * Binds each order row by handing its WritingOrderBean to the row's data binding. It implements
 * LoadMoreModule so the adapter gets BaseQuickAdapter's load-more support for paging.
 */
package com.selritec.writing.order

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.WritingOrderBean
import com.selritec.writing.R
import com.selritec.writing.databinding.WriteItemWritingOrderBinding

class WritingOrderAdapter :
    BaseRlvBindAdapter<WritingOrderBean, WriteItemWritingOrderBinding>(R.layout.write_item_writing_order, arrayListOf()),
    LoadMoreModule {
    override fun toConvert(holder: BaseViewHolder, item: WritingOrderBean, binding: WriteItemWritingOrderBinding) {
        binding.orderBean = item
    }
}
