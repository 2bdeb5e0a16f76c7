/*
 * Bottom sheet that lists the given strings one per row and reports the index of the row that was
 * tapped. onCreate wires the cancel button, the divider and the adapter, then loads the data. A
 * tap on an item dismisses the sheet before invoking callback with that position.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.addLineDivider
import com.selritec.base.util.clickNoRepeat
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemBottomOptionBinding
import com.selritec.healthApp.databinding.AppPopBottomOptionBinding

class BottomOptionPop(
    context: Context,
    private val data: List<String>,
    private val callback: (Int) -> Unit = {}
) : BottomPopupView(context) {

    // Bound lazily to popupImplView, so it is usable only after the layout from getImplLayoutId
    // has been inflated.
    val mBinding by lazy { AppPopBottomOptionBinding.bind(popupImplView) }

    val adapter by lazy { Adapter() }

    override fun getImplLayoutId(): Int = R.layout.app_pop_bottom_option

    override fun onCreate() {
        super.onCreate()
        mBinding.tvCancel.clickNoRepeat { dismiss() }
        mBinding.rvList.adapter = adapter
        mBinding.rvList.addLineDivider("#eeeeee")
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            dismiss()
            callback.invoke(position)
        }
    }

    // Each row's root view is cast to TextView and shows the string itself.
    inner class Adapter : BaseRlvBindAdapter<String, AppItemBottomOptionBinding>(R.layout.app_item_bottom_option, ArrayList()) {
        override fun toConvert(
            holder: BaseViewHolder,
            item: String,
            binding: AppItemBottomOptionBinding
        ) {
            (binding.root as TextView).text = item
        }
    }

}
