/*
 * Shows each person's vaccine appointments as one tab and pager page per name in
 * LocalDataUtils.titles. When the user info is complete, init asks the view model for all
 * appointments; otherwise it shows a prompt offering to add a person or go back to the user-info
 * screen. Each emission of vaccineAppointLD builds an empty-state message with a clickable phrase
 * and rebuilds every page from the vaccine map in LocalDataUtils. A user-info update event
 * refreshes the names and requests appointments again, without checking whether the info is
 * complete.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.ClickColorSpan
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.safeNavigate
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.data.model.VaccineInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserDetailVaccineBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.PersonNamePageAdapter
import com.selritec.healthApp.ui.usercenter.detailcenter.page.PersonVaccineInfo
import com.selritec.healthApp.ui.usercenter.detailcenter.page.VaccineAppointPageFragment
import com.selritec.healthApp.ui.vaccine.BookingVaccineActivity
import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 疫苗预约
 */
@AndroidEntryPoint(BaseVMFragment::class)
class UserVaccineAppointDetailFragment :
    Hilt_UserVaccineAppointDetailFragment<AppFragmentUserDetailVaccineBinding, UserViewModel>() {

    /**
     * Person names in tab order; each name is also the key into vaccineInfos.
     */
    var titles = LocalDataUtils.titles
    lateinit var pageAdapter: PersonNamePageAdapter
    lateinit var vaccineInfos: HashMap<String, MutableList<VaccineInfoBean>>

    override fun init() {
        mBinding.title.setNavigationOnClickListener{
            findNavController().safeNavigate(R.id.inspection_detail_vaccine, R.id.inspection_userinfo)
        }
        // Appointments are only requested here when the info is complete, so with incomplete info
        // the pages are built only after a user-info update event.
        if (UserManager.isCompleteUserInfo()){
            mViewModel.getAllVaccineAppointment()
        }else{
            AlertPop.Builder(mActivity)
                .setTitle("温馨提示")
                .setMsg("您还没有添加人员信息，请先完善个人信息。")
                .setNegativeButtonText("取消")
                .setPositiveButtonText("确认")
                .setPositiveButtonListener{ AddPersonActivity.startSelf(mActivity) }
                .setNegativeButtonListener { findNavController().safeNavigate(R.id.inspection_detail_vaccine, R.id.inspection_userinfo) }
                .build()
                .showPop(false, false)

        }
    }

    override fun observeData() {
        super.observeData()

        // The emitted value is not used; the message and pages are rebuilt from local data on
        // every emission.
        observe(mViewModel.vaccineAppointLD){
            val string = SpannableString("当前暂无该人员的疫苗预约信息，可点击此处进行疫苗预约。")
            // The prefix before the phrase is 16 characters long, and adding the 4-character
            // phrase gives 20, so only characters 16 to 19 are colored and open the booking screen
            // when tapped.
            string.setSpan(
                ClickColorSpan({
                    BookingVaccineActivity.start(requireContext())
                }, Color.parseColor("#1642DF")),
                "当前暂无该人员的疫苗预约信息，可".length,
                "当前暂无该人员的疫苗预约信息，可点击此处".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The same SpannableString instance is passed to every page.
            initPersonsVaccineInfo( noResultInfo = string)
        }

        Events.updateUserInfoEvent.observe(this){
            titles = LocalDataUtils.titles
            // Unlike init, this requests appointments even when the user info is still incomplete.
            mViewModel.getAllVaccineAppointment()
        }

    }

    /**
     * Every call from the observer uses the default position 0, so each rebuild returns to the
     * first tab.
     */
    private fun initPersonsVaccineInfo(currentPosition: Int = 0, noResultInfo: CharSequence) {

        val fragmentList: MutableList<Fragment> = mutableListOf()
        // The local map is cast to a mutable-list map and reassigned on every rebuild.
        vaccineInfos = LocalDataUtils.localVaccineInfoMap as HashMap<String, MutableList<VaccineInfoBean>>

        // With null or empty titles nothing is rebuilt, and any pages already shown stay in place.
        if (!titles.isNullOrEmpty()) {
            for (i in titles.indices) {
                // A name with no entry gives null, which PersonVaccineInfo receives as it is.
                val vaccineInfo: MutableList<VaccineInfoBean>? = vaccineInfos[titles[i]]
                val personVaccineInfo = PersonVaccineInfo(vaccineInfo)
                fragmentList.add(VaccineAppointPageFragment(noResultInfo = noResultInfo, personVaccineInfo = personVaccineInfo))
            }
            // Old pager views and tabs are cleared before the new adapter is attached.
            mBinding.personVaccinePager.removeAllViewsInLayout() //避免layout ID重复
            mBinding.personVaccineLayout.removeAllTabs()
            pageAdapter = PersonNamePageAdapter(titles, fragmentList, childFragmentManager)
            mBinding.personVaccinePager.adapter = pageAdapter
            mBinding.personVaccinePager.currentItem = currentPosition      //设置之前的位置
            // Tabs are created from the adapter here, so the custom views must be set after this
            // call.
            mBinding.personVaccineLayout.setupWithViewPager(mBinding.personVaccinePager)

            for (index in 0 until pageAdapter.count) {
                mBinding.personVaccineLayout.getTabAt(index)?.customView = pageAdapter.getCustomView(index)
            }
        }
    }

}
