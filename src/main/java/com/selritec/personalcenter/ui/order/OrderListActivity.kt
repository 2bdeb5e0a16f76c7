/*
 * Shows the member order list: init sets up the RecyclerView with a spaced divider and
 * MemberOrderAdapter, then loads data from OrderListViewModel.
 */
package com.selritec.personalcenter.ui.order

import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.divider
import com.selritec.personalcenter.databinding.PersonalActivityOrderBinding

/**
 * Description：开通明细
 */
class OrderListActivity :
    BaseVMActivity<PersonalActivityOrderBinding, OrderListViewModel>() {

    private val orderAdapter = MemberOrderAdapter()

    override fun init() {
        super.init()
        setTitle("开通明细")
        mBinding.rvOrder.run {
            divider {
                setStartVisible(true)
                setDivider(20, true)
            }
            adapter = orderAdapter
        }
        load()
    }

    override fun onLoadRetry() {
        super.onLoadRetry()
        load()
    }

    /**
     * Every call observes a fresh LiveData from getOrderList, so a retry starts a new request;
     * each result replaces the adapter's whole list.
     */
    private fun load() {
        mViewModel.getOrderList().observe(this) {
            orderAdapter.setNewInstance(it.toMutableList())
        }
    }

}
