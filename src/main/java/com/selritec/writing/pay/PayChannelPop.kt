/*
 * Shows a bottom sheet with the price and a single-select list of payment channels. Tapping a row
 * moves the selection, and the adapter redraws each checkbox from that selection. The pay button
 * closes the sheet and then runs the callback; the close icon only closes it.
 */
package com.selritec.writing.pay

import android.app.Activity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.base.util.clickNoRepeat
import com.selritec.writing.R
import com.selritec.writing.databinding.WriteItemPayChannelItemBinding
import com.selritec.writing.databinding.WritePopPayChannelBinding

class PayChannelPop(context: Activity, private val price: String, private val callback: () -> Unit) :
    BottomPopupView(context) {

    /**
     * Bound on first access in init(), to the view inflated from getImplLayoutId().
     */
    private val mBinding: WritePopPayChannelBinding by lazy { WritePopPayChannelBinding.bind(popupImplView) }
    private val adapter: Adapter by lazy { Adapter() }
    /**
     * Holds a fixed channel list; index 0 is the default selection set in init().
     */
    private val list = listOf(
        ChannelItem(R.drawable.write_ic_wx_pay, "微信")
    )

    override fun getImplLayoutId() = R.layout.write_pop_pay_channel

    override fun init() {
        super.init()
        mBinding.tvAmount.text = price
        mBinding.rvChancel.adapter = adapter
        // Only the selected position changes here; toConvert reads it back through isSelect when
        // the row is redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelPos(position)
        }
        // The list is loaded before position 0 is selected, so the default selection points at an
        // item that exists.
        adapter.setList(list)
        adapter.setSelPos(0)

        // The sheet is dismissed before the callback runs, and the callback gets no arguments,
        // neither the price nor the chosen channel.
        mBinding.tvPay.clickNoRepeat {
            dismiss()
            callback()
        }
        mBinding.ivClose.clickNoRepeat {
            dismiss()
        }
    }

    data class ChannelItem(val icon: Int, val channelName: String)

    class Adapter :
        BaseRlvBindSingleSelAdapter<ChannelItem, WriteItemPayChannelItemBinding>(
            R.layout.write_item_pay_channel_item,
            arrayListOf()
        ) {
        override fun toConvert(
            viewHolder: BaseViewHolder,
            item: ChannelItem,
            bind: WriteItemPayChannelItemBinding
        ) {
            // layoutPosition ties each row's checkbox to the adapter's single selected index.
            bind.cbChannel.isChecked = isSelect(viewHolder.layoutPosition)
            bind.tvChannel.text = item.channelName
            bind.ivChannel.setImageResource(item.icon)
        }
    }
}
