/*
 * Collects the booking person, a four-level residence address and two yes/no answers before a flu
 * vaccine booking, then saves them and opens the booking confirmation screen. The first person
 * emitted by PersonsLiveData is selected on start, and each selection loads that person's saved
 * address into the cells and the address picker. Each address cell keeps the chosen AreaBean in
 * its tag and its name in its value. The next button runs checkAddress, then saveAddress builds
 * the request from those tags and answers. When Events.bookEvent fires, the screen closes.
 */
package com.selritec.healthApp.ui.vaccine.flu

import com.lxj.xpopup.core.BasePopupView
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.init
import com.selritec.base.util.jumpTo
import com.selritec.base.util.observe
import com.selritec.base.util.showToast
import com.selritec.data.event.Events
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.data.model.AreaBean
import com.selritec.data.model.SamplePointBean
import com.selritec.data.model.VaccineEnum
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.databinding.AppActivityFluAdditionBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.vaccine.confirm.BookingConfirmActivity
import com.selritec.healthApp.widget.CellView
import com.selritec.healthApp.widget.pop.AddressPickerHelper
import com.selritec.healthApp.widget.pop.SelectPersonPop
import com.selritec.healthApp.widget.pop.SinglePicker

class FluAdditionActivity : BaseVMActivity<AppActivityFluAdditionBinding, FluAdditionViewModel>() {

    private var selectPersonPop: BasePopupView? = null
    /**
     * Read lazily from the launching intent, so it is null if the caller passed no "samplePoint"
     * extra.
     */
    private val point: SamplePointBean? by lazy { intent.getParcelableExtra("samplePoint") }
    private val subtype: String? by lazy { intent.getStringExtra("keySubtype") }
    /**
     * Both pickers offer "是" (yes) and "否" (no); getConfirmStatus turns the chosen text into "1"
     * or "0".
     */
    private val hujiConfirmPop: SinglePicker<String> by lazy {
        SinglePicker(this, listOf("是", "否"))
    }
    private val shebaoConfirmPop: SinglePicker<String> by lazy {
        SinglePicker(this, listOf("是", "否"))
    }
    private val addressPickerHelper: AddressPickerHelper by lazy {
        AddressPickerHelper(this)
    }

    override fun init() {
        super.init()
        setTitle("选择确认预约信息")
        setSamplePointInfo()
        initPerson()
    }

    override fun initClick() {
        super.initClick()
        mBinding.ppv.clickNoRepeat {
            if (mBinding.ppv.data == null) {
                jumpTo(AddPersonActivity::class.java)
            } else {
                // The popup is built once and reused. Picking a person replaces the current one
                // and reloads that person's saved address into the form.
                if (selectPersonPop == null) {
                    selectPersonPop =
                        SelectPersonPop(this, mBinding.ppv.data) {
                            mBinding.ppv.data = it
                            getPersonAddress()
                        }.init()
                }
                selectPersonPop!!.show()
            }
        }

        mBinding.cvHasHuJi.clickNoRepeat { hujiConfirmPop.show() }
        mBinding.cvHasSheBao.clickNoRepeat { shebaoConfirmPop.show() }

        // Cell names are one level above the data they hold: cvProvince holds the city, cvCity the
        // county-level area, cvDistrict the subdistrict and cvCommunity the neighborhood. The city
        // list is seeded from the stored current city, or from an empty code if none is stored.
        mBinding.cvProvince.clickNoRepeat {
            val cityCode = SpUtil.getCurrentCity()?.areaCode ?: ""
            addressPickerHelper.showCity(cityCode)
        }
        mBinding.cvCity.clickNoRepeat { addressPickerHelper.showDistrict() }
        mBinding.cvDistrict.clickNoRepeat { addressPickerHelper.showStreet() }
        mBinding.cvCommunity.clickNoRepeat { addressPickerHelper.showCommunity() }
        // Each picker level writes into the cell one name up, matching the mapping used in
        // getPersonAddress and saveAddress.
        addressPickerHelper.callback = object : AddressPickerHelper.Callback {
            override fun onCity(area: AreaBean?) = setAddress(mBinding.cvProvince, area)
            override fun onDistrict(area: AreaBean?) = setAddress(mBinding.cvCity, area)
            override fun onStreet(area: AreaBean?) = setAddress(mBinding.cvDistrict, area)
            override fun onCommunity(area: AreaBean?) = setAddress(mBinding.cvCommunity, area)
        }

        hujiConfirmPop.callback = {
            mBinding.cvHasHuJi.value = it
        }
        shebaoConfirmPop.callback = {
            mBinding.cvHasSheBao.value = it
        }

        mBinding.tvNext.clickNoRepeat {
            if (checkAddress()) {
                saveAddress()
            }
        }
    }

    override fun observeData() {
        super.observeData()
        // Any booking event received while this screen is alive closes it.
        Events.bookEvent.observe(this) {
            finish()
        }
    }

    /**
     * 设置采样点信息
     */
    private fun setSamplePointInfo() {
        mBinding.tvPointName.text = point?.samplePointName
        mBinding.tvAddress.text = "地址：" + point?.address
        mBinding.tvPhone.text = point?.hotline
    }

    /**
     * 数据初始化
     */
    private fun initPerson() {
        // On each emission only the first person in the list is used. An empty list keeps whatever
        // person is already shown.
        observe(PersonsLiveData) {
            val person = it.firstOrNull()
            if (person != null) {
                mBinding.ppv.data = person
                getPersonAddress()
            }
        }
    }

    private fun getPersonAddress() {
        mBinding.ppv.data?.let {
            observe(mViewModel.getPersonAddress(it)) {
                // The codes and names are wrapped as AreaBeans so the cells and the picker hold
                // the same objects that saveAddress later reads back through getAddress.
                val cityCode = AreaBean(it.cityCode, it.cityName)
                val areaCode = AreaBean(it.areaCode, it.areaName)
                val subdistrictId = AreaBean(it.subdistrictId, it.subdistrictName)
                val neighborhoodId = AreaBean(it.neighborhoodId, it.neighborhood)
                setAddress(mBinding.cvProvince, cityCode)
                setAddress(mBinding.cvCity, areaCode)
                setAddress(mBinding.cvDistrict, subdistrictId)
                setAddress(mBinding.cvCommunity, neighborhoodId)
                // Only 0 and 1 change the yes/no cells. A null or any other value leaves the
                // previous answer in place.
                setConfirmStatus(mBinding.cvHasHuJi, it.beijingCensusRegister)
                setConfirmStatus(mBinding.cvHasSheBao, it.beijingSocialSecurity)
                // Passing the loaded levels to the picker lets later picks continue from the saved
                // address.
                addressPickerHelper.set(
                    cityCode, areaCode, subdistrictId, neighborhoodId
                )
            }
        }
    }

    /**
     * Checks run in screen order and stop at the first gap, so only one toast is shown at a time.
     */
    private fun checkAddress(): Boolean {
        if (mBinding.ppv.data == null) {
            showToast("请先选择预约人")
            return false
        }
        if (mBinding.cvProvince.value.isEmpty()) {
            showToast("请先选择居住城市")
            return false
        }
        if (mBinding.cvCity.value.isEmpty()) {
            showToast("请先选择居住区县")
            return false
        }
        if (mBinding.cvDistrict.value.isEmpty()) {
            showToast("请先选择居住街道")
            return false
        }
        if (mBinding.cvCommunity.value.isEmpty()) {
            showToast("请先选择居住社区")
            return false
        }
        if (mBinding.cvHasHuJi.value.isEmpty()) {
            showToast("请先选择是否具有居住地户籍")
            return false
        }
        if (mBinding.cvHasSheBao.value.isEmpty()) {
            showToast("请先选择是否具有居住地社保")
            return false
        }
        return true
    }

    private fun saveAddress() {
        val person = mBinding.ppv.data
        val currentCity = SpUtil.getCurrentCity()
        // The province is not taken from the form. It comes from the stored current city and is
        // null if none is stored.
        val provinceCode = currentCity?.areaCode
        val provinceName = currentCity?.areaName
        person?.let {
            // The keys for each level are read from the cell one name up. For example, cityCode
            // and cityName come from the tag of cvProvince.
            val map = mapOf(
                "userId" to person.userId,
                "relationId" to person.relationId,
                "personName" to person.personName,
                "telephone" to person.telephone,
                "cardType" to person.cardType,
                "cardNumber" to person.cardNumber,
                "personRelation" to person.personRelation,
                "provinceCode" to provinceCode,
                "provinceName" to provinceName,
                "cityCode" to getAddress(mBinding.cvProvince)?.areaCode,
                "cityName" to getAddress(mBinding.cvProvince)?.areaName,
                "areaCode" to getAddress(mBinding.cvCity)?.areaCode,
                "areaName" to getAddress(mBinding.cvCity)?.areaName,
                "subdistrictId" to getAddress(mBinding.cvDistrict)?.areaCode,
                "subdistrictName" to getAddress(mBinding.cvDistrict)?.areaName,
                "neighborhoodId" to getAddress(mBinding.cvCommunity)?.areaCode,
                "neighborhood" to getAddress(mBinding.cvCommunity)?.areaName,
                "beijingCensusRegister" to getConfirmStatus(mBinding.cvHasHuJi),
                "beijingSocialSecurity" to getConfirmStatus(mBinding.cvHasSheBao)
            )

            // 0 if either household registration or social security is local, otherwise 1
            val expensesType =
                if (getConfirmStatus(mBinding.cvHasHuJi) == "1" || getConfirmStatus(mBinding.cvHasSheBao) == "1") 0
                else 1

            // The confirmation screen starts only from the save callback, after the view model
            // reports success.
            mViewModel.saveAddress(map as Map<String, String>) {
                BookingConfirmActivity.start(
                    this@FluAdditionActivity,
                    point!!,
                    VaccineEnum.LIU_GAN.vaccineName,
                    subtype,
                    person,
                    expensesType
                )

            }
        }
    }

    private fun setAddress(cell: CellView, area: AreaBean?) {
        // A null area blanks the cell, which checkAddress then rejects. The tag keeps the full
        // AreaBean so its code is not lost when only the name is displayed.
        cell.value = area?.areaName ?: ""
        cell.tag = area
    }

    /**
     * Returns null when no area was ever set on the cell.
     */
    private fun getAddress(cell: CellView): AreaBean? = cell.tag as AreaBean?

    /**
     * "是" -> "1", "否" -> "0", otherwise null
     */
    private fun getConfirmStatus(cell: CellView): String? = when (cell.value) {
        "是" -> "1"
        "否" -> "0"
        else -> null
    }

    /**
     * This is the reverse of getConfirmStatus: 0 shows "否" and 1 shows "是".
     */
    private fun setConfirmStatus(cell: CellView, status: Int?) {
        when (status) {
            0 -> cell.value = "否"
            1 -> cell.value = "是"
        }
    }

}
