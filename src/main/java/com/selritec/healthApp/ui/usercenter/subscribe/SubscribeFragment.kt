/*
 * Lists the subscription records stored in LocalDataUtils.localSubInfoMap for the name passed in
 * the fragment's arguments, and lets the user cancel one. A tap opens a confirmation pop-up.
 * Confirming stores the row in cancelPosition and sends the record's fields to cancelSubscribe on
 * the view model. When cancelSubscribeLD emits, the same index is removed from both the adapter
 * and the map's list. The empty state is shown once that list runs out.
 */
package com.selritec.healthApp.ui.usercenter.subscribe

import android.os.Bundle
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.SubInfoBean
import com.selritec.healthApp.databinding.AppFragmentApplyRecordBinding
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.SubResultItemAdapter

class SubscribeFragment : BaseVMFragment<AppFragmentApplyRecordBinding, UserViewModel>() {


    val subResultItemAdapter by lazy { SubResultItemAdapter() }
    /**
     * Stored with putSerializable in newInstance, but read back as a String, which is the type
     * that was put in.
     */
    val name by lazy { arguments?.getString("name") }
    /**
     * Stays -1 until a cancel is confirmed, and holds only the latest confirmed row; the observer
     * depends on it being set before the request.
     */
    var cancelPosition = -1

    companion object {
        fun newInstance(name: String): SubscribeFragment {
            val bundle = Bundle()
            bundle.putSerializable("name", name)
            val fragment = SubscribeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        super.init()
        mBinding.rv.adapter = subResultItemAdapter
        // A missing or blank name shows the empty state and leaves the list with no items or click
        // listener.
        if (name.isNullOrBlank()) {
            showEmptyUi()
            return
        }
        name?.let {
            val localRecord = LocalDataUtils.localSubInfoMap[it]
            // The empty message is shown, but setList below still runs with the null or empty
            // record.
            if (localRecord.isNullOrEmpty()) {
                showEmptyUi("暂无您的疫苗订阅记录，请先进行订阅")
            }
            subResultItemAdapter.setList(localRecord)
            subResultItemAdapter.setOnItemClickListener { adapter, view, position ->
                activity?.also { act ->
                    AlertPop.Builder(act).apply {
                        setTitle("是否取消该订阅记录")
                        setNegativeButtonText("取消")
                        setPositiveButtonText("确定")
                        setPositiveButtonListener {
                            cancelPosition = position
                            subResultItemAdapter.getItem(position).apply {
                                mViewModel.cancelSubscribe(
                                    goToFluOrMulti,
                                    subscribeVaccineId,
                                    cardNumber,
                                    personName,
                                    id
                                )
                            }
                        }
                    }.build().showPop()
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        mViewModel.cancelSubscribeLD.observe(viewLifecycleOwner) {
            subResultItemAdapter.removeAt(cancelPosition)
            // The cast assumes the map stores an ArrayList under this name. The adapter was filled
            // from the same entry, so the indices line up. For example, records [A, B, C] with
            // cancelPosition 1 leave [A, C] in both.
            val subInfo =
                LocalDataUtils.localSubInfoMap[name] as ArrayList<SubInfoBean>
            subInfo.removeAt(cancelPosition)
            // Emptiness is judged from the map's list, not the adapter.
            if (subInfo.isEmpty()) {
                showEmptyUi("暂无您的疫苗订阅记录，请先进行订阅")
            }
            showToast("取消成功")
        }

    }

}
