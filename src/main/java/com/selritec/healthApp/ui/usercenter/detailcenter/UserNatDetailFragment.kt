/*
 * Builds one tab per person from LocalDataUtils.titles, and each tab holds a NatPageFragment
 * listing that person's test results or appointments from the LocalDataUtils maps. Each emission
 * of natResultLD builds the result pages and wires the two buttons. The appointment button
 * rebuilds the pages in appointment mode, hides both buttons and sets isShowingRecord. The toolbar
 * arrow and onBack share one rule: in appointment mode they rebuild the result pages at the
 * selected tab, and otherwise they navigate to the user info destination. Export looks up the
 * selected person's detection code and asks the view model for a report URL, which reportUrlLD
 * shows in a dialog.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.view.View

import androidx.navigation.fragment.findNavController

import com.selritec.base.ui.IFragmentOnBack
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.safeNavigate
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.NatInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserDetailNatBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.PersonNamePageAdapter
import com.selritec.healthApp.ui.usercenter.detailcenter.page.NatPageFragment
import com.selritec.healthApp.ui.usercenter.detailcenter.page.NatResultType
import com.selritec.healthApp.ui.usercenter.detailcenter.page.NatResultType.APPOINT_RESULT
import com.selritec.healthApp.ui.usercenter.detailcenter.page.NatResultType.NAT_RESULT
import com.selritec.healthApp.ui.usercenter.detailcenter.page.PersonNatInfo
import com.selritec.healthApp.widget.MyToast

import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

@AndroidEntryPoint(BaseVMFragment::class)
class UserNatDetailFragment : Hilt_UserNatDetailFragment<AppFragmentUserDetailNatBinding, UserViewModel>(),
    IFragmentOnBack {

    /**
     * Titles are the keys into natInfos and appointInfos, so tab order and map lookups both depend
     * on this list.
     */
    var titles = LocalDataUtils.titles
    lateinit var natInfos: HashMap<String, List<NatInfoBean>>
    lateinit var appointInfos: HashMap<String, List<AppointInfoBean>>
    /**
     * True while appointment pages are shown. Back handling reads it to choose between rebuilding
     * the result pages and leaving the screen.
     */
    var isShowingRecord = false
    lateinit var pageAdapter: PersonNamePageAdapter

    override fun init() {
        mBinding.title.setNavigationOnClickListener {
            if (isShowingRecord) {
                initPersonsNatInfo(mBinding.personNatLayout.selectedTabPosition,"暂未查询到核酸信息",NAT_RESULT)
                showNatAppointAndExport()
                mBinding.tvTitle.text = "我的核酸"
            } else {
                findNavController().safeNavigate(
                    R.id.inspection_detail_nat,
                    R.id.inspection_userinfo
                )
            }
        }
        // Results are fetched only when user info is complete. Otherwise a dialog offers to add a
        // person or to navigate back to user info.
        if (UserManager.isCompleteUserInfo()) {
            mViewModel.getPersonNatCheckResultInfo()
        } else {
            AlertPop.Builder(mActivity).apply {
                setTitle("温馨提示")
                setMsg("您还没有添加人员信息，请先完善个人信息。")
                setNegativeButtonText("取消")
                setPositiveButtonText("确认")
                setPositiveButtonListener { AddPersonActivity.startSelf(mActivity) }
                setNegativeButtonListener {
                    findNavController().safeNavigate(
                        R.id.inspection_detail_nat,
                        R.id.inspection_userinfo
                    )
                }
            }.build().showPop(false, false)
        }
    }

    override fun observeData() {
        super.observeData()
        // Every emission rebuilds the pages at tab 0, so a refresh resets the selected tab. It
        // also re-attaches the button listeners each time.
        observe(mViewModel.natResultLD) {
            initPersonsNatInfo(0,"暂未查询到核酸信息",NAT_RESULT)
            showNatAppointAndExport()
            clickListener()
        }
        observe(mViewModel.reportUrlLD) {
            // A null bean or an empty URL shows no dialog.
            if (it?.reportUrl.isNullOrEmpty()) return@observe
            val reportUrl = it?.reportUrl.orEmpty()
            activity?.let { act ->
                AlertPop.Builder(act).apply {
                    setTitle("报告地址(长按复制)")
                    setMsg(reportUrl)
                    setPositiveButtonText("确定")
                    setPositiveButtonListener {
                    }
                }.build().showPop()
            }
        }
        // Titles are reread before the refetch so that the tabs rebuilt by natResultLD match the
        // updated person list.
        Events.updateUserInfoEvent.observe(this){
            titles = LocalDataUtils.titles
            mViewModel.getPersonNatCheckResultInfo()
        }
    }

    private fun clickListener() {
        mBinding.natAppointBtn.clickNoRepeat {
            initPersonsNatInfo(mBinding.personNatLayout.selectedTabPosition,"暂未查询到预约信息",APPOINT_RESULT)
            hideNatAppointAndExport()
            mBinding.tvTitle.text = "核酸预约信息"
        }
        mBinding.natExportBtn.clickNoRepeat {
            // Lookup chain: selected index, then title, then natInfos list, then first detCode.
            // Any missing step gives null and the toast. For example, index 1 with a single title
            // gives null from getOrNull.
            with(
                getDetCode(
                    titles.getOrNull(mBinding.personNatLayout.selectedTabPosition)?.let { natInfos[it] }
                )
            ) {
                if (this.isNullOrEmpty()) MyToast.show("没有检测报告!无法导出") else mViewModel.reportUrl(
                    this
                )
            }
        }
    }

    /**
     * 初始化检查结果，核酸预约信息
     */
    private fun initPersonsNatInfo(currentPostion:Int = 0,noResultInfo: String, resultType: NatResultType) {
        // natInfos and appointInfos are first assigned here. clickListener is only attached after
        // this call, so the export lookup never reads them unassigned.
        val fragmentList = mutableListOf<NatPageFragment>()
        natInfos = LocalDataUtils.localNatInfoMap
        appointInfos = LocalDataUtils.localAppointInfoMap
        // With no titles nothing is rebuilt, and the pager keeps whatever pages it already had.
        if (titles.isNotEmpty()) {
            for (i in titles.indices) {
                // Each page receives only the list for its mode, and the other list is null.
                if (resultType == NAT_RESULT) {
                    val natInfos = natInfos[titles[i]]
                    val natPage = PersonNatInfo(null, natInfos)
                    fragmentList.add(NatPageFragment(resultType, noResultInfo, natPage))
                } else {
                    val appointInfos = appointInfos[titles[i]]
                    val appointNatInfo = PersonNatInfo(appointInfos, null)
                    fragmentList.add(NatPageFragment(resultType, noResultInfo, appointNatInfo))
                }
            }
            mBinding.run {
                // Old views and tabs are cleared before the new adapter is set, so the tabs are
                // recreated from scratch.
                personNatPager.removeAllViewsInLayout()
                personNatLayout.removeAllTabs()
                pageAdapter = PersonNamePageAdapter(
                    titles, fragmentList, childFragmentManager
                )
                personNatPager.adapter = pageAdapter
                personNatPager.setCurrentItem(currentPostion)
                personNatLayout.setupWithViewPager(mBinding.personNatPager)
                // Custom tab views can only be set after setupWithViewPager has created the tabs.
                // Running this loop earlier would find no tabs.
                for (i in 0 until pageAdapter.count) {
                    mBinding.personNatLayout.getTabAt(i)?.customView = pageAdapter.getCustomView(i)
                }
            }
        }
    }

    fun hideNatAppointAndExport() {
        mBinding.natExportBtn.visibility = View.GONE
        mBinding.natAppointBtn.visibility = View.GONE
        isShowingRecord = true
    }

    fun showNatAppointAndExport() {
        mBinding.natExportBtn.visibility = View.VISIBLE
        mBinding.natAppointBtn.visibility = View.VISIBLE
        isShowingRecord = false
    }

    /**
     * Scans the list in order and returns the first detCode that is neither null nor empty. For
     * example, codes null, "", "A" give "A". A null list, an empty list or no usable code gives
     * null.
     */
    fun getDetCode(natList: List<NatInfoBean>?): String? {
        if (natList.isNullOrEmpty()) {
            return null
        }
        for (i in natList.indices) {
            if (!natList[i].detCode.isNullOrEmpty()) return natList[i].detCode
        }
        return null
    }

    /**
     * Both branches return true, so the back press is always reported as handled here.
     */
    override fun onBack(): Boolean {
        if (isShowingRecord) {
            initPersonsNatInfo(mBinding.personNatLayout.selectedTabPosition,"暂未查询到核酸信息",NAT_RESULT)
            showNatAppointAndExport()
            mBinding.tvTitle.text = "我的核酸"
        } else {
            findNavController().safeNavigate(
                R.id.inspection_detail_nat,
                R.id.inspection_userinfo
            )
        }
        return true
    }
}
