/*
 * Shows a bottom sheet listing the persons held in LocalDataUtils, marks one as selected and
 * returns the person the user taps. onCreate fills the single-selection adapter and marks the
 * preselected person. On an item click, it records the position, dismisses the sheet and invokes
 * callback with that item. The dim area dismisses the sheet, and the add button opens
 * AddPersonActivity. The inner Adapter draws the selection mark from the stored selection
 * position.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.selritec.base.adapter.BaseRlvBindSingleSelAdapter
import com.selritec.base.util.clickNoRepeat
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.PersonInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemPeopleBinding
import com.selritec.healthApp.databinding.AppPopSelectPersonBinding
import com.selritec.healthApp.ui.person.AddPersonActivity

class SelectPersonPop(
    context: Context,
    private val selected: PersonInfoBean? = null,
    private val callback: (item: PersonInfoBean) -> Unit = { }
) : BottomPopupView(context) {
    val mBinding by lazy {
        AppPopSelectPersonBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_select_person
    }

    val adapter by lazy {
        Adapter()
    }

    override fun onCreate() {
        super.onCreate()

        clickNoRepeat(mBinding.vDismiss) {
            dismiss()
        }

        clickNoRepeat(mBinding.tvAdd) {
            dismiss()
        }

        mBinding.rvList.adapter = adapter


        // The list must be set before the preselection below, because setSelectedItem looks the
        // item up in adapter.data.
        adapter.setList(LocalDataUtils.persons)
        selected?.let { setSelectedItem(it) }
        adapter.setOnItemClickListener { _, _, position ->

            adapter.setSelPos(position)
            dismiss()
            // Dismisses first, then hands the tapped item, read back from the adapter by position,
            // to callback.
            callback.invoke(adapter.getItem(position))
        }
        clickNoRepeat(mBinding.tvAdd){
            AddPersonActivity.start(context)
        }
    }

    fun setSelectedItem(item: PersonInfoBean) {
        // indexOf relies on PersonInfoBean equality; an item not in the list gives -1, which is
        // passed to setSelPos unchanged.
        adapter.setSelPos(adapter.data.indexOf(item))
    }

    inner class Adapter :
        BaseRlvBindSingleSelAdapter<PersonInfoBean, AppItemPeopleBinding>(R.layout.app_item_people, ArrayList()) {
        override fun toConvert(
            holder: BaseViewHolder,
            item: PersonInfoBean,
            binding: AppItemPeopleBinding
        ) {
            // The row's layoutPosition is compared with the selected position, so the mark appears
            // only on the bound row that is selected.
            binding.ivMark.isVisible = isSelect(holder.layoutPosition)
            binding.itemData = item
        }
    }
}
