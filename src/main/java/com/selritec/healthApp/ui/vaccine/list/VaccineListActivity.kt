/*
 * Shows one vaccine's details and a paged list of vaccination points, and lets the user book or
 * subscribe at a point. The vaccine name arrives in the launch intent and seeds both the ViewModel
 * factory and the first load in initData. For most vaccines, the sub-type list loads first, its
 * first entry is selected, and only then are points fetched; XIN_GUAN skips sub-types and fetches
 * points at once. A location fix can rerun the whole load, and booking or subscribing first passes
 * login and profile checks.
 */
package com.selritec.healthApp.ui.vaccine.list

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.selritec.base.adapter.LoadMoreAdapter
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.base.util.jumpTo
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.SamplePointBean
import com.selritec.data.model.VaccineEnum
import com.selritec.data.model.VaccineSubType
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityVaccineListBinding
import com.selritec.healthApp.manager.MapManager
import com.selritec.base.manager.PermissionManager
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.vaccine.adapter.PointAdapter
import com.selritec.healthApp.ui.vaccine.adapter.VaccineSelectAdapter
import com.selritec.healthApp.ui.vaccine.confirm.BookingConfirmActivity
import com.selritec.healthApp.util.router.AppRouter
import com.selritec.healthApp.widget.pop.VaccineDescriptionPop
import com.xuexiang.xui.utils.ResUtils
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseVMActivity::class)
class VaccineListActivity : Hilt_VaccineListActivity<AppActivityVaccineListBinding, VaccineListViewModel>(),
    AMapLocationListener {

    companion object {
        const val keyName = "vaccineName"

        /**
         * Puts the name under keyName, which the lazy vaccineName reads back; without it nothing
         * in initData runs.
         */
        fun start(context: Context, vaccineName: String) {
            context.jumpTo(
                VaccineListActivity::class.java,
                bundleOf(Pair(keyName, vaccineName))
            )
        }
    }

    @Inject
    lateinit var pointAdapter: PointAdapter

    @Inject
    lateinit var vaccineSelectAdapter: VaccineSelectAdapter

    /**
     * Read lazily so the intent is only touched when first needed, whether from
     * getViewModelFactory or initData.
     */
    private val vaccineName: String? by lazy {
        intent.getStringExtra(keyName)
    }

    override fun getLoadingView(): RecyclerView {
        return mBinding.rvVaccineAddress
    }

    override fun init() {
        setTitle("疫苗列表")
        // The footer shows append-state rows; refresh state is handled separately by the listener
        // added in initClick.
        mBinding.rvVaccineAddress.adapter = pointAdapter.withLoadStateFooter(LoadMoreAdapter())
        initData()
    }

    private fun initData() {
        // A missing name leaves the screen blank: no details, sub-types or points are requested.
        vaccineName?.let {
            //产品详情
            mViewModel.getVaccineInfoByName(it)
            // Only XIN_GUAN has no sub-type step; any other name waits for typeListLD, whose
            // observer loads the points after picking a default.
            if (vaccineName != VaccineEnum.XIN_GUAN.vaccineName) {
                //接种类型列表
                getSubTypes()
            } else {
                getSamplingList()
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Delivers the result of getSubTypes; an empty list leaves the point list unloaded.
        observe(mViewModel.typeListLD) {
            initSelectList(it)
        }
        observe(mViewModel.vaccineDetailLD) {
            // Each field falls back to an empty string, so a null detail clears the header instead
            // of keeping old text.
            mBinding.tvName.text = it?.vaccineName ?: ""
            mBinding.tvDesc.text = it?.subTitle ?: ""
            mBinding.tvDetail.text = it?.desc ?: ""
        }
        observe(mViewModel.subscribeRspLD) {
            AlertPop.Builder(this)
                .apply {
                    setTitle("订阅成功")
                    setMsg("可前往我的-订阅进行查看")
                    setPositiveButtonText("确认")
                }
                .build()
                .showPop()
        }
        // A value of 0 shows the "already subscribed" notice, but only for the literal flu vaccine
        // name; other values or vaccines are ignored here.
        mViewModel.event.observe(this) {
            if (it == 0 && vaccineName == "流感疫苗") {
                AlertPop.Builder(this)
                    .apply {
                        setTitle("温馨提示")
                        setMsg(
                            "您已有订阅记录，如需更改订阅接种点，需要在我的订" +
                                    "阅取消已订阅的接种点，再完成其他接种点订阅。"
                        )
                        setNegativeButtonText("取消")
                        setPositiveButtonText("确认")
                        setPositiveButtonListener {
                            AppRouter.startSubscribeCenter(this@VaccineListActivity)
                        }
                    }
                    .build()
                    .showPop()
            }
        }
    }

    override fun initClick() {
        super.initClick()
        // With a fix already available the tip is hidden and no listener is registered; otherwise
        // tapping the tip asks for permission and starts locating, and onLocationChanged takes
        // over.
        if (MapManager.isLocation()) {
            mBinding.llLocationTip.visibility = View.GONE
        } else {
            MapManager.addLocationListener(this)
            mBinding.tvLocation.clickNoRepeat {
                PermissionManager.create(this)
                    .request {
                        MapManager.startLocation()
                    }
            }
        }

        vaccineSelectAdapter.setOnItemClickListener { _, _, position ->
            if (vaccineSelectAdapter.isSelect(position).not()) {
                vaccineSelectAdapter.setSelPos(position)
                //选择类型
                val item = vaccineSelectAdapter.data[position]
                // Must be set before getSamplingList so the ViewModel pages points for the new
                // sub-type.
                mViewModel.currentSelectedSubtypeId = item.id
                //获取接种点列表
                getSamplingList()
            }
        }
        //点击预约接种和订阅
        pointAdapter.callback = { text, item ->
            if (checkStatus()) {
                when (text) {
                    "预约" -> {
                        val selPosItem = vaccineSelectAdapter.getSelPosItem()
                        var name = selPosItem?.name
                        // Cuts the name at the first full-width bracket, so "第一针（成人）" becomes
                        // "第一针"; with no selected sub-type the name stays null.
                        if (name != null && name.contains("（")) {
                            name = name.substring(0, name.indexOf("（"))
                        }
                        // Flu bookings go through the extra flu step; every other vaccine goes
                        // straight to booking confirmation with an empty name if none was given.
                        if (vaccineName == VaccineEnum.LIU_GAN.vaccineName) {
                            AppRouter.startFluAdditionActivity(this@VaccineListActivity, item, name)
                        } else {
                            BookingConfirmActivity.start(
                                this@VaccineListActivity,
                                item,
                                vaccineName ?: "",
                                name
                            )
                        }
                    }
                    "订阅" -> {
                        subscribeVaccine(item)
                    }
                }
            }
        }
        mBinding.tvLookMore.clickNoRepeat {
            VaccineDescriptionPop(this, vaccineName).showPop()
        }
        // Only refresh state drives the page UI: error shows the error view, loading shows the
        // spinner, and a finished load with zero items shows the empty view.
        pointAdapter.addLoadStateListener { loadStates ->
            when (loadStates.refresh) {
                is LoadState.Error -> {
                    showErrorUi()
                    dismissLoading()
                }
                is LoadState.Loading -> {
                    showLoading()
                }
                is LoadState.NotLoading -> {
                    if (pointAdapter.itemCount == 0) {
                        showEmptyUi()
                    } else {
                        showSuccessUi()
                    }
                    dismissLoading()
                }
            }
        }
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The factory gets an empty string when the intent had no name, so the ViewModel is still
        // built.
        return VaccineListViewModel.Factory(vaccineName ?: "")
    }

    private fun initSelectList(data: List<VaccineSubType>) {
        // Only a non-empty list installs the adapter, selects position 0 and triggers the first
        // point load.
        if (data.isNotEmpty()) {
            mBinding.rvVaccineType.adapter = vaccineSelectAdapter
            vaccineSelectAdapter.setList(data)
            //默认选中第一个
            vaccineSelectAdapter.setSelPos(0)
            getSamplingList()
        }
    }

    /**
     * The request is sent only after the user confirms in the dialog.
     */
    private fun subscribeVaccine(data: SamplePointBean) {
        AlertPop.Builder(this)
            .apply {
                setTitle("温馨提示")
                setMsg(ResUtils.getString(R.string.data_subscribe_tip))
                setNegativeButtonText("取消")
                setPositiveButtonText("订阅")
                setPositiveButtonListener {
                    realSubscribe(data)
                }
            }
            .build()
            .showPop()
    }

    private fun realSubscribe(data: SamplePointBean) {
        // The subscription is always made for the account holder, using identity data from
        // LocalDataUtils, with personRelation fixed at "0".
        val body = AntibodyUserBean().apply {
            this.cardNumberType = LocalDataUtils.myCardType
            this.checkedPersonCardNumber = LocalDataUtils.myCardNumber
            this.checkedPersonName = LocalDataUtils.myName
            this.checkedPersonTelephone = LocalDataUtils.myPhone
            this.samId = data.samId
            this.personRelation = "0"
            this.vaccineDepotId = data.vaccineDepotId
        }
        // The outcome comes back through subscribeRspLD or event, observed in observeData.
        mViewModel.subscribe(body)
    }

    private fun getSubTypes() {
        vaccineName?.let {
            // Uses the name already held by the ViewModel's factory; the let only skips the call
            // when the intent had no name.
            mViewModel.getSubTypes()
        }
    }

    private fun getSamplingList() {
        // Each call starts a new collector in lifecycleScope, which ends with the activity; every
        // emitted PagingData replaces the adapter's content.
        lifecycleScope.launch {
            mViewModel.getPagingData().collect {
                pointAdapter.submitData(it)
            }
        }
    }

    private fun checkStatus(): Boolean {
        // Login is checked before the profile, so a logged-out user only ever sees the login
        // prompt.
        if (UserManager.isLogin().not()) {
            AlertPop.Builder(this)
                .apply {
                    setTitle("温馨提示")
                    setMsg("您还没有登录请先登录")
                    setNegativeButtonText("取消")
                    setPositiveButtonText("去登录")
                    setPositiveButtonListener {
                        jump(LoginActivity::class.java)
                    }
                }
                .build()
                .showPop()
            // The caller stops here; navigation happens only if the user presses the dialog's
            // positive button.
            return false
        }
        if (UserManager.isCompleteUserInfo().not()) {
            AlertPop.Builder(this)
                .apply {
                    setTitle("温馨提示")
                    setMsg("该操作需要您先完善个人信息。")
                    setNegativeButtonText("取消")
                    setPositiveButtonText("去完善")
                    setPositiveButtonListener {
                        startPersonActivity()
                    }
                }
                .build()
                .showPop()
            return false
        }
        return true
    }

    private fun startPersonActivity() {
        AddPersonActivity.startSelf(this)
    }

    //region 定位相关
    override fun onLocationChanged(loc: AMapLocation?) {
        loc?.let {
            // A fix with latitude 0 or below is ignored; a positive one hides the tip and reloads
            // details, sub-types and points from scratch.
            if (it.latitude > 0) {
                mBinding.llLocationTip.visibility = View.GONE
                initData()
            }
        }
    }
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // Removed unconditionally, even when the listener was never added because a fix already
        // existed, so MapManager stops calling back into this screen once it is gone.
        MapManager.removeLocationListener(this)
    }
}
