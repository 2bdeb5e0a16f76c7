/*
 * Shows each person's subscription and sign-in records as one tab and pager page per name in
 * LocalDataUtils.titles. When the user info is complete, init asks the view model for records;
 * otherwise it shows a prompt offering to add a person or go back to the user-info screen. Each
 * emission of recordsLD rebuilds every page from the subscription and sign-in maps held in
 * LocalDataUtils. A user-info update event refreshes the names and requests the records again,
 * which triggers another rebuild.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.safeNavigate
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.data.model.SignInfoBean
import com.selritec.data.model.SubInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserDetailSubBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.PersonNamePageAdapter
import com.selritec.healthApp.ui.usercenter.detailcenter.page.PersonRecordInfo
import com.selritec.healthApp.ui.usercenter.detailcenter.page.SubAndSignPageFragment
import com.selritec.healthApp.ui.vaccine.list.VaccineListActivity
import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的记录（订阅记录 签到记录）
 */
@AndroidEntryPoint(BaseVMFragment::class)
class UserSubAndSignDetailFragment :
    Hilt_UserSubAndSignDetailFragment<AppFragmentUserDetailSubBinding, UserViewModel>() {

    /**
     * Person names in tab order, read when the fragment is created and replaced on each user-info
     * update; each name is also the key into both record maps.
     */
    var titles = LocalDataUtils.titles
    lateinit var pageAdapter: PersonNamePageAdapter
    /**
     * Keyed by person name and reassigned from LocalDataUtils on every rebuild, together with
     * signInfos.
     */
    lateinit var subInfos: HashMap<String, List<SubInfoBean>>
    lateinit var signInfos: HashMap<String, List<SignInfoBean>>

    override fun init() {
        mBinding.title.setNavigationOnClickListener{
            findNavController().safeNavigate(R.id.inspection_detail_sub, R.id.inspection_userinfo)
        }
        // Records are only requested when the info is complete, so with incomplete info this call
        // never triggers a rebuild.
        if (UserManager.isCompleteUserInfo()) {
            mViewModel.getRecords()
        } else {
            AlertPop.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("您还没有添加人员信息，请先完善个人信息。")
                .setNegativeButtonText("取消")
                .setPositiveButtonText("确认")
                .setPositiveButtonListener { AddPersonActivity.startSelf(mActivity) }
                .setNegativeButtonListener { findNavController().safeNavigate(R.id.inspection_detail_sub, R.id.inspection_userinfo) }
                .build()
                .showPop(false, false)

        }
    }

    override fun observeData() {
        super.observeData()

        // The emitted value is not used; the pages are built from the maps in LocalDataUtils
        // instead.
        observe(mViewModel.recordsLD){
            initPersonsSubInfo( noResultInfo = "暂无您的疫苗订阅信息，请先进行订阅")
        }

        Events.updateUserInfoEvent.observe(this){
            //用户信息更新后 重新请求接口
            titles = LocalDataUtils.titles
            if (UserManager.isCompleteUserInfo()) {
                mViewModel.getRecords()
            }
        }

    }

    /**
     * Every call from the observer uses the default position 0, so each rebuild returns to the
     * first tab.
     */
    private fun initPersonsSubInfo(currentPosition: Int = 0, noResultInfo: String) {

        val fragmentList: MutableList<Fragment> = mutableListOf()
        subInfos = LocalDataUtils.localSubInfoMap
        signInfos = LocalDataUtils.localSignInfoMap

        // With null or empty titles nothing is rebuilt, and any pages already shown stay in place.
        if (!titles.isNullOrEmpty()) {
            for (i in titles.indices) {
                // A name with no entry in a map gives null, which is passed on to PersonRecordInfo
                // as it is.
                val subInfo = subInfos[titles[i]] as MutableList<SubInfoBean>?
                val signInfo = signInfos[titles[i]] as MutableList<SignInfoBean>?
                val personVaccineInfo = PersonRecordInfo(subInfo, signInfo)
                fragmentList.add(SubAndSignPageFragment(noResultInfo = noResultInfo, recordInfo = personVaccineInfo))
            }
            // Old pager views and tabs are cleared before the new adapter is attached.
            mBinding.loginPersonSubPager.removeAllViewsInLayout() //避免layout ID重复
            mBinding.loginPersonSubLayout.removeAllTabs()
            pageAdapter = PersonNamePageAdapter(titles, fragmentList, childFragmentManager)
            mBinding.loginPersonSubPager.adapter = pageAdapter
            mBinding.loginPersonSubPager.currentItem = currentPosition      //设置之前的位置
            // setupWithViewPager creates the tabs from the adapter, so the custom tab views can
            // only be set after this call.
            mBinding.loginPersonSubLayout.setupWithViewPager(mBinding.loginPersonSubPager)

            // For example, three titles give tabs 0 to 2, each with its own custom view from the
            // adapter.
            for (index in 0 until pageAdapter.count) {
                mBinding.loginPersonSubLayout.getTabAt(index)?.customView = pageAdapter.getCustomView(index)
            }
        }
    }

    /**
     * Does nothing if the fragment has no context at that moment.
     */
    fun gotoVaccineAppointActivity(name:String){
        context?.let { VaccineListActivity.start(it, name) }//跳转到疫苗预约
    }

}
