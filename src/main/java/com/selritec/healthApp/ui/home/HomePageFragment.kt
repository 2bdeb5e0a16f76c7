/*
 * Home screen fragment that shows a city label, a banner, a vaccine-category list and a notice
 * list, and routes taps to web pages or activities. The city comes from the value saved in SpUtil,
 * from the picker, or from the first location fix when nothing is saved. setSelectCity both shows
 * and persists it. Most service taps first pass checkSupportCity, which reads the city label text
 * rather than the saved value. The two lists are filled from HomeViewModel LiveData. The fragment
 * registers as a MapManager location listener in init and unregisters in onDestroy.
 */
package com.selritec.healthApp.ui.home

import android.Manifest
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.selritec.base.util.divider
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.utils.Logger
import com.selritec.data.UserManager
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.data.model.CityBean
import com.selritec.data.model.NotifyBean
import com.selritec.data.model.VaccineBean
import com.selritec.data.model.VaccineEnum
import com.selritec.data.router.WebRouter
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentInspectionHomeBinding
import com.selritec.healthApp.manager.MapManager
import com.selritec.base.manager.PermissionManager
import com.selritec.base.manager.PermissionState
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.vaccine.BookingVaccineActivity
import com.selritec.healthApp.ui.vaccine.list.VaccineListActivity
import com.selritec.healthApp.widget.pop.CityPicker
import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseVMFragment::class)
class HomePageFragment : Hilt_HomePageFragment<AppFragmentInspectionHomeBinding, HomeViewModel>(),
    AMapLocationListener {
    @Inject
    lateinit var adapter: ButtonGroupAdapter

    @Inject
    lateinit var cityPicker: CityPicker

    @Inject
    lateinit var notifyAdapter: NotifyInfoAdapter

    /**
     * Region names accepted when a caller gives checkSupportCity no list; the sampling entry
     * passes a longer list of its own.
     */
    private val defaultSupportCity = listOf("北京市")
    override fun init() {
        MapManager.addLocationListener(this)
        //获取上次选择的城市
        SpUtil.currentCity?.let {
            setSelectCity(it)
        }
        // Location is requested only when PermissionState says so; otherwise the label keeps the
        // restored city or its initial text.
        if (PermissionState.shouldRequestLocation(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocation()
        }
        PersonsLiveData.refresh()
        mBinding.banner.setItems(intArrayOf(
            R.drawable.app_ic_earphone_banner,
            R.drawable.app_ic_banner
        ))
        // Lets the banner react to this fragment's lifecycle events.
        lifecycle.addObserver(mBinding.banner)
    }

    override fun observeData() {
        super.observeData()
        // Each emission replaces the whole category list in the adapter.
        mViewModel.vaccineCateLD.observe(this) {
            setButtonGroup(it)
        }
        mViewModel.notifyLD.observe(this) {
            setNotifyInfo(it)
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.moduleHealthService.cvFeverClinic.clickNoRepeat {
            if (!checkSupportCity()) {
                return@clickNoRepeat
            }
            WebRouter.startFeverClinic(mActivity)
        }
        mBinding.moduleHealthService.cvNucleicAcidTesting.clickNoRepeat {
            if (!checkSupportCity()) {
                return@clickNoRepeat
            }
            // Nucleic-acid testing is gated in order: supported city, then login, then complete
            // user info; each failure shows a dialog and stops the click.
            if (!UserManager.isLogin()) {
                AlertPop.Builder(mActivity)
                    .setTitle("温馨提示")
                    .setMsg("您还没有登录，请先登录")
                    .setNegativeButtonText("取消")
                    .setPositiveButtonText("去登录")
                    .setPositiveButtonListener {
                        jump(LoginActivity::class.java)
                    }.build().showPop()
                return@clickNoRepeat
            }
            if (!UserManager.isCompleteUserInfo()) {
                AlertPop.Builder(mActivity)
                    .setTitle("温馨提示")
                    .setMsg("该操作需要您先完善个人信息")
                    .setNegativeButtonText("取消")
                    .setPositiveButtonText("去完善")
                    .setPositiveButtonListener {
                        AddPersonActivity.startSelf(mActivity)
                    }.build().showPop()
                return@clickNoRepeat
            }
            WebRouter.startNucleicAcidMap(mActivity)
        }
        mBinding.moduleHealthService.cvVaccination.clickNoRepeat {
            // Passes the default list explicitly, so it behaves the same as the no-argument calls.
            if (!checkSupportCity(defaultSupportCity)) {
                return@clickNoRepeat
            }
            BookingVaccineActivity.start(mActivity)
        }
        mBinding.tvCity.clickNoRepeat {
            cityPicker.show()
        }
        // The picked city is shown and saved, so later location fixes no longer replace it.
        cityPicker.callback = {
            setSelectCity(it)
        }
        mBinding.banner.itemClickListener = {
            when (it) {
                // Positions follow the order of drawables given to setItems in init: 0 is the
                // first image, 1 the second.
                0 -> {
                    WebRouter.startJDMall(mActivity)
                }
                1 -> {
                    VaccineListActivity.start(mActivity, VaccineEnum.HPV.vaccineName)
                }
            }
        }
        //核酸采样
        mBinding.moduleHealthService.llNacleicSampling.clickNoRepeat {
            // Only shows the toast or the not-available dialog; nothing else happens when the
            // check passes.
            checkSupportCity(listOf("北京市", "云南省"))
        }
        //疫苗分类点击
        adapter.setOnItemClickListener { _, _, position ->
            if (!checkSupportCity()) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position)
            VaccineListActivity.start(mActivity, item.name)
        }
        //通知点击
        notifyAdapter.setOnItemClickListener { _, _, position ->
            val item = notifyAdapter.getItem(position)
            WebRouter.jumpWeb(mActivity, item.url, "")
        }
    }

    private fun setButtonGroup(data: List<VaccineBean>) {
        // The adapter is attached again on every emission, then setList swaps in the new data.
        mBinding.rvVaccineCategory.adapter = adapter
        adapter.setList(data)
    }

    private fun setNotifyInfo(data: List<NotifyBean>) {
        mBinding.rvNotify.divider {
            setDivider(1, false)
            setColor("#EFF1F4")
        }
        mBinding.rvNotify.adapter = notifyAdapter
        notifyAdapter.setList(data)
    }

    override fun onLocationChanged(locInfo: AMapLocation?) {
        if (SpUtil.currentCity == null) {
            // A missing fix or province becomes an empty string; if the picker returns null,
            // setSelectCity does nothing and the label stays unchanged.
            setSelectCity(cityPicker.setSelectedItem(locInfo?.province ?: ""))
        }
    }

    private fun startLocation() {
        // MapManager starts only when the permission request reports true.
        PermissionManager.create(this).request {
            if (it) {
                MapManager.startLocation()
            }
        }
    }

    private fun setSelectCity(city: CityBean?) {
        // Null is ignored; a non-null city updates the label and becomes the saved city read at
        // the next init and in onLocationChanged.
        city?.let {
            mBinding.tvCity.text = it.areaName
            SpUtil.saveCurrentCity(it)
            Logger.d("city:${SpUtil.currentCity}")
        }
    }

    /**
     * Returns false with a toast when the label still shows the placeholder text compared below,
     * false with a dialog when the label is not in supportCity, and true otherwise. Example: a
     * label of Yunnan province fails the default list but passes the two-entry list used by the
     * sampling entry.
     */
    private fun checkSupportCity(supportCity: List<String> = defaultSupportCity): Boolean {
        if (mBinding.tvCity.text == "城市") {
            showToast("请先选择所在城市")
            return false
        }
        val result = supportCity.contains(mBinding.tvCity.text)
        if (!result) {
            // Only a positive button is set, so this dialog has a single acknowledge action.
            AlertPop.Builder(mActivity)
                .setTitle("敬请期待")
                .setMsg("当前地区该业务暂未开发")
                .setPositiveButtonText("知道了").build().showPop(false, false)
        }
        return result
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addLocationListener in init so later fixes no longer reach this fragment.
        MapManager.removeLocationListener(this)
    }
}
