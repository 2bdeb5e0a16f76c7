/*
 * Bottom sheet where the user picks one pay option and pays for it. onCreate fills a fixed grid of
 * six icon-and-label tips. It binds payList to a single-select adapter with the first entry
 * preselected, and wires the pay button so that the selected entry's skuId and price go to
 * callback before the popup closes. Three links open the user, privacy and charge pages through
 * WebRouter.
 */
package com.selritec.writing.mywriting

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.selritec.base.adapter.BaseRlvAdapter
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.getResDrawable
import com.selritec.data.model.WritingPayChoosesBean
import com.selritec.data.router.WebRouter
import com.selritec.writing.R
import com.selritec.writing.databinding.WriteItemWritingPayChoosesBinding
import com.selritec.writing.databinding.WritePopWritingPayBinding
import com.xuexiang.xui.adapter.recyclerview.GridDividerItemDecoration

class WritingPayPop(
    context: Context,
    private val payList: List<WritingPayChoosesBean> = arrayListOf(),
    private val callback: (skuId: String, price: String) -> Unit
) : BottomPopupView(context) {

    /**
     * Each pair holds a drawable resource and its label; TipsAdapter shows first as the icon and
     * second as the text.
     */
    private var tipList = listOf(
        R.drawable.write_ic_zhufu to "祝福生成",
        R.drawable.write_ic_shige to "诗歌创作",
        R.drawable.write_ic_meiti to "媒体文案",
        R.drawable.write_ic_gongwen to "公文写作",
        R.drawable.write_ic_dianping to "点评问答",
        R.drawable.write_ic_zhongying to "中英翻译"
    )
    private val tipsAdapter by lazy { TipsAdapter() }
    /**
     * Bound lazily to popupImplView, so it is only usable once the layout from getImplLayoutId is
     * inflated, as it is by onCreate.
     */
    val mBinding by lazy { WritePopWritingPayBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.write_pop_writing_pay

    override fun onCreate() {
        super.onCreate()
        tipsAdapter.setList(tipList)
        mBinding.rvShows.adapter = tipsAdapter
        // When getSelPosItem gives null, for example with an empty payList, the tap does nothing
        // and the popup stays open.
        mBinding.tvDoPay.clickNoRepeat {
            payAdapter.getSelPosItem()?.let {
                callback(it.skuId, it.price)
                dismiss()
            }
        }
        mBinding.tvPopProtocolUser.clickNoRepeat {
            WebRouter.startUserProtocol(context)
        }
        mBinding.tvPopProtocolPrivacy.clickNoRepeat {
            WebRouter.startPrivacyPolicy(context)
        }
        mBinding.tvPopProtocolCharge.clickNoRepeat {
            WebRouter.startChargeWeb(context)
        }
        mBinding.rvList.apply {
            adapter = payAdapter
            addItemDecoration(GridDividerItemDecoration(context, 3, 14))
        }
        payAdapter.setList(payList)
        // With three options, index 0 starts highlighted; a later tap moves the selection through
        // setSelPos.
        payList.firstOrNull()?.let { setSelectedItem(it) }
        payAdapter.setOnItemClickListener { _, _, position ->
            payAdapter.setSelPos(position)
        }
    }

    /**
     * Lazy, so it is built on first use inside onCreate even though it is declared below it.
     */
    private val payAdapter by lazy { Adapter() }

    inner class Adapter : BaseRlvBindSingleSelAdapter<WritingPayChoosesBean, WriteItemWritingPayChoosesBinding>(
        R.layout.write_item_writing_pay_chooses, arrayListOf()
    ) {
        override fun toConvert(holder: BaseViewHolder, item: WritingPayChoosesBean, binding: WriteItemWritingPayChoosesBinding) {
            // All three views read the same isSelect check, so only the selected row is styled as
            // selected and shows the bottom mark.
            binding.clPayChoosesPop.isSelected = isSelect(holder.layoutPosition)
            binding.llBeanCountAll.isSelected = isSelect(holder.layoutPosition)
            binding.ivBottomSelect.visibility = if (isSelect(holder.layoutPosition)) View.VISIBLE else View.GONE
            binding.choosesBean = item
        }
    }

    private fun setSelectedItem(item: WritingPayChoosesBean) {
        // indexOf matches by equals against the adapter data, which onCreate has just set from
        // payList.
        payAdapter.setSelPos(payAdapter.data.indexOf(item))
    }

    inner class TipsAdapter : BaseRlvAdapter<Pair<Int, String>>(R.layout.write_item_writing_pay_pop_tips, arrayListOf()) {
        override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
            holder.setText(R.id.tv, item.second)
            holder.setImageDrawable(R.id.iv, getResDrawable(item.first))
        }
    }
}
