/*
 * Shows the user's sign-up records as one tab per entry of LocalDataUtils.titles, each tab holding
 * an ApplyRecordFragment built from that title's list in localSignInfoMap. When UserManager
 * reports the user info incomplete, init shows a prompt instead, where confirming opens
 * AddPersonActivity and cancelling goes back. observeData listens for updateUserInfoEvent and
 * builds the tabs once the info is complete, so the pager can appear after a person is added.
 */
package com.selritec.healthApp.ui.usercenter.apply

import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.healthApp.databinding.AppActivityApplyRecordBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.PersonNamePageAdapter

class ApplyRecordActivity : BaseVMActivity<AppActivityApplyRecordBinding, BaseViewModel>() {

    /**
     * Captured when the activity is constructed, so a later reassignment of LocalDataUtils.titles
     * does not reach this field.
     */
    var titles= LocalDataUtils.titles
    override fun init() {
        setTitle("报名记录")
        if (UserManager.isCompleteUserInfo()) {
            initViewPager()
        }else{
            val builder = AlertPop.Builder(this)
                .setTitle("温馨提示")
                .setMsg("您还没有添加人员信息，请先完善个人信息。")
                .setNegativeButtonText("取消")
                .setPositiveButtonText("确认")
                .setPositiveButtonListener {
                    AddPersonActivity.startSelf(this)
                }
                .setNegativeButtonListener {
                    onBackPressed()
                }.build()
            builder.showPop(false,false)
        }
    }

    override fun observeData() {
        super.observeData()
        Events.updateUserInfoEvent.observe(this){
            if (UserManager.isCompleteUserInfo()){
                initViewPager()
            }
        }
    }

    private fun initViewPager(){
        if (titles.isNotEmpty()){
            val fragmentList = arrayListOf<ApplyRecordFragment>()
            val signInfoMap = LocalDataUtils.localSignInfoMap
            for (i in titles.indices){
                // Titles and fragments are paired by index, so tab i shows the entries keyed by
                // titles[i]; a title with no map entry passes null, and that tab keeps its empty
                // state.
                fragmentList.add(ApplyRecordFragment.newInstance(signInfoMap[titles[i]]))
            }
            val adapter=PersonNamePageAdapter(titles,fragmentList,supportFragmentManager)
            mBinding.viewPager.adapter=adapter
            mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
            // Custom tab views are set only after setupWithViewPager has created one tab per
            // adapter page.
            for (i in 0 until adapter.count){
                mBinding.tabLayout.getTabAt(i)?.customView = adapter.getCustomView(i)
            }
        }
    }

}
