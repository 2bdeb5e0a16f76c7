/*
 * Shows the user's vaccine subscription records as tabs, with one SubscribeFragment page for each
 * entry in LocalDataUtils.titles. On init it asks the shared UserViewModel for records only when
 * UserManager reports complete user info. Otherwise it shows a prompt that either opens
 * AddPersonActivity or goes back. The tabs are built when recordsLD emits, or when the user-info
 * update event arrives and the info is now complete.
 */
package com.selritec.healthApp.ui.usercenter.subscribe

import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.healthApp.databinding.AppActivityApplyRecordBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.PersonNamePageAdapter

class SubscribeActivity : BaseVMActivity<AppActivityApplyRecordBinding, UserViewModel>() {

    /**
     * Captured when the activity is constructed; an empty list means initViewPager builds no tabs
     * at all.
     */
    var titles: List<String> = LocalDataUtils.titles

    override fun init() {
        super.init()
        setTitle("订阅中心")
        if (UserManager.isCompleteUserInfo()) {
            mViewModel.getRecords()
        } else {
            AlertPop.Builder(this).apply {
                setTitle("温馨提示")
                setMsg("您还没有添加人员信息，请先完善个人信息。")
                setNegativeButtonText("取消")
                setPositiveButtonText("确认")
                setPositiveButtonListener {
                    AddPersonActivity.startSelf(this@SubscribeActivity)
                }
                setNegativeButtonListener {
                    onBackPressed()
                }
            }.build().showPop(false, false)
        }
    }

    override fun observeData() {
        super.observeData()
        // The emitted value is ignored; each page reads its records from
        // LocalDataUtils.localSubInfoMap, so this only rebuilds the adapter and tabs.
        observe(mViewModel.recordsLD) {
            initViewPager()
        }

        // Covers returning from AddPersonActivity: tabs are built straight away, without calling
        // getRecords again.
        Events.updateUserInfoEvent.observe(this) {
            if (UserManager.isCompleteUserInfo()) {
                initViewPager()
            }
        }

    }

    private fun initViewPager() {
        if (titles.isNotEmpty()) {
            val list: MutableList<SubscribeFragment> = ArrayList()
            for (i in titles.indices) {
                list.add(SubscribeFragment.newInstance(titles[i]))
            }
            val pageAdapter = PersonNamePageAdapter(titles, list, supportFragmentManager)
            mBinding.viewPager.adapter = pageAdapter
            // setupWithViewPager creates the tabs from the adapter, so custom views can only be
            // set after it; with two titles, tabs 0 and 1 each get the adapter's view.
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
            for (j in 0 until pageAdapter.count) {
                val tab = mBinding.tabLayout.getTabAt(j)
                tab?.customView = pageAdapter.getCustomView(j)
            }
        }
    }


}
