/*
 * Shows a confirmation screen for booking a vaccination at one sample point and sends the booking.
 * The launcher packs the point, vaccine name, subtype, person and expenses type into intent
 * extras, which lazy fields read. init fills the point details, asks the view model for remaining
 * capacity, picks a person and sets up the consent checkbox. submit checks the inputs, builds an
 * AppointmentPerson and calls booking. The appointmentLD observer then either shows a dialog or
 * toast, or opens the appointment detail screen and closes this one.
 */
package com.selritec.healthApp.ui.vaccine.confirm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.BasePopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.init
import com.selritec.base.util.jumpTo
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.utils.Logger
import com.selritec.data.LocalDataUtils
import com.selritec.data.event.Events
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.SamplePointBean
import com.selritec.data.model.VaccineEnum
import com.selritec.data.model.VaccineType
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.databinding.AppActivityBookingConfirmBinding
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.repository.mapper.AppointmentRspToVaccineInfoBeanMapper
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointItemDetailActivity
import com.selritec.healthApp.widget.pop.ProtocolPop
import com.selritec.healthApp.widget.pop.SelectPersonPop
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * @see R.layout.app_activity_booking_confirm
 */
@AndroidEntryPoint(BaseVMActivity::class)
class BookingConfirmActivity :
    Hilt_BookingConfirmActivity<AppActivityBookingConfirmBinding, BookingConfirmViewModel>() {
    companion object{
        const val pointKey = "samplePoint"
        const val keyName = "vaccineName"
        const val keySubtype = "keySubtype"
        const val keyPerson = "keyPerson"
        const val keyExpensesType = "keyExpensesType"
        /**
         * Null subtype, person or expensesType are still put into the bundle under their keys; the
         * fields below read them back, and the person is read with getSerializableExtra.
         */
        fun start(
            context: Context,
            point: SamplePointBean,
            name:String,
            subtype: String? =null,
            person: PersonInfoBean? = null,
            expensesType:Int? = null
        ){
            context.jumpTo(
                BookingConfirmActivity::class.java,
                bundleOf(
                    pointKey to point,
                    keyName to name,
                    keySubtype to subtype,
                    keyPerson to person,
                    keyExpensesType to expensesType
                )
            )
        }
    }

    private val mSamplePoint: SamplePointBean? by lazy {
        intent.getParcelableExtra<SamplePointBean>(pointKey)
    }
    private val vaccineName:String? by lazy {
        intent.getStringExtra(keyName)
    }
    private val subtype :String? by lazy {
        intent.getStringExtra(keySubtype)
    }
    /**
     * Falls back to 0 when the extra is missing or was passed as null.
     */
    private val mExpensesType :Int by lazy {
        intent.getIntExtra(keyExpensesType,0)
    }

    /**
     * Stays null until initPerson or the picker sets it; submit refuses to book while it is null.
     */
    private var mSelectPerson: PersonInfoBean? = null
    /**
     * Built once, on the first tap of the selected-person row, and then reused; the person passed
     * in is the one selected at that moment.
     */
    private lateinit var selectPersonPop: BasePopupView
    override fun init() {
        setTitle("选择确认预约信息")
        mBinding.tvPointName.text = mSamplePoint?.samplePointName
        mBinding.tvAddress.text = "地址：${mSamplePoint?.address}"
        mBinding.tvPhone.text = mSamplePoint?.hotline
        // Capacity is requested only when the point has a samId; the result reaches remainderLD
        // and fills timeView, which submit reads the chosen date from.
        mSamplePoint?.samId?.let {
            //获取剩余量
            mViewModel.getRemainder(it)
        }
        initPerson()
        setProtocol()
    }

    override fun observeData() {
        super.observeData()
        observe(mViewModel.remainderLD) {
            mBinding.timeView.setData(it)
        }
        // Re-runs initPerson only while nobody is selected, so a newly added first person gets
        // picked without replacing a choice already made.
        observe(PersonsLiveData) {
            if (mSelectPerson == null) initPerson()
        }
        observe(mViewModel.appointmentLD) {
            // This flag is handled before users is checked, so it always ends in the
            // already-booked dialog, even if users is set.
            if (it.flag == "6033") {
                AlertPop.Builder(this)
                    .setTitle("温馨提示")
                    .setMsg("您已经预约，无须再次预约。")
                    .setPositiveButtonText("完成")
                    .build()
                    .showPop()
                return@observe
            }
            // A response without users counts as a failure: its msg, or an empty string, is shown
            // as a toast and nothing else happens.
            it?.users?: run {
                showToast(it.msg?:"")
                return@observe
            }
            showToast("预约成功")
            // The group type comes from the vaccine name (an empty string if none) and picks the
            // VaccineType the mapper uses to build the detail bean.
            val groupType = VaccineManager.getGroupType(vaccineName ?: "")
            val type = VaccineType.getType(groupType)
            val vaccineInfo = AppointmentRspToVaccineInfoBeanMapper(type).map(it)
            UserVaccineAppointItemDetailActivity.start(this, bundleOf("detailInfo" to vaccineInfo))
            // The event carries the vaccine name and is posted before this screen finishes.
            Events.bookEvent.post(vaccineName)
            finish()
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.llAddPerson.clickNoRepeat {
            jumpTo(AddPersonActivity::class.java)
        }
        mBinding.clSelectedPerson.clickNoRepeat {
            if (!::selectPersonPop.isInitialized) {
                selectPersonPop = SelectPersonPop(this, mSelectPerson) {
                    setSelectedPerson(it)
                }.init()
            }
            selectPersonPop.show()
        }
        mBinding.tvSubmit.clickNoRepeat {
            submit()
        }
        // Dials whatever text the phone view currently shows, only after the user confirms in the
        // dialog.
        mBinding.tvPhone.clickNoRepeat{
            AlertPop.Builder(this)
                .setTitle("快速联系")
                .setMsg("是否拨打该电话：${mBinding.tvPhone.text}")
                .setNegativeButtonText("取消")
                .setPositiveButtonText("确定")
                .setPositiveButtonListener {
                    callPhone(mBinding.tvPhone.text.toString())
                }
                .build()
                .showPop()
        }
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        // The view model is built with the vaccine name, or an empty string if the extra is
        // missing.
        return BookingConfirmViewModel.Factory(vaccineName?:"")
    }

    private fun initPerson(){
        // For flu the person comes only from the launch extra, and both person views stay hidden;
        // if no person was passed, submit keeps showing the choose-person toast.
        if(vaccineName==VaccineEnum.LIU_GAN.vaccineName){
            //流感疫苗：预约人由启动参数传入
            mBinding.llAddPerson.visibility =View.GONE
            mBinding.clSelectedPerson.visibility =View.GONE
            mSelectPerson = intent.getSerializableExtra(keyPerson) as PersonInfoBean?
            Logger.d("预约人：$mSelectPerson")
        }else{
            // An empty stored list shows only the add-person row; otherwise only the selected row
            // shows and the first stored person is chosen, e.g. with three saved persons the first
            // one.
            mBinding.llAddPerson.visibility =
                if (LocalDataUtils.persons.isEmpty()) VISIBLE else GONE
            mBinding.clSelectedPerson.visibility =
                if (LocalDataUtils.persons.isEmpty()) GONE else VISIBLE
            if(LocalDataUtils.persons.isNotEmpty())setSelectedPerson(LocalDataUtils.persons.first())
        }
    }

    /**
     * Shared by initPerson and the picker callback, so the field and the two text views always
     * show the same person.
     */
    fun setSelectedPerson(person: PersonInfoBean){
        mSelectPerson = person
        mBinding.tvPeopleName.text = person.personName
        mBinding.tvIDCard.text = person.cardNumber
    }

    /**
     * 提交预约信息
     */
    private fun submit(){
        val date = mBinding.timeView.getSelectDate()
        // Checks run in this order: person, then date, then consent; the first one that fails
        // shows its toast and stops.
        if(mSelectPerson==null){
            showToast("请先选择预约人")
            return
        }
        if(date ==null){
            showToast("请选择预约时间")
            return
        }
        // Consent is required only while the checkbox is visible; setProtocol hides it when no
        // agreement applies.
        if(!mBinding.cbProtocol.isChecked() && mBinding.cbProtocol.visibility !=GONE){
            showToast("请先阅读并勾选相关疫苗协议")
            return
        }
        // With no vaccine name the group type is null and none of the point id fields below are
        // set; a group type outside the three cases leaves them unset too.
        val groupType = vaccineName?.let { VaccineManager.getGroupType(it) }
        val appointmentPerson = AppointmentPerson().apply {
            //根据不同的疫苗种类 转换数据结构
            groupType?.let {
                when(it){
                    "vaccine" -> {
                        this.samId = mSamplePoint?.samId
                    }
                    "flu" -> {
                        this.samId = mSamplePoint?.samId
                        this.expensesType = mExpensesType
                    }
                    "multi" -> {
                        this.vaccineDepotId = mSamplePoint?.vaccineDepotId
                        this.vaccinePointId = mSamplePoint?.vaccinePointId
                        this.vaccineSpecsId = mSamplePoint?.vaccineSpecsId
                    }
                }
            }
            this.cardNumberType = mSelectPerson?.cardType
            this.checkedPersonCardNumber = mSelectPerson?.cardNumber
            // getSelectDate returns a pair: the first part is sent as the date, the second as the
            // period.
            this.appoDate = date.first
            this.appoPeriod = date.second
            // Province fields are filled only when a current city is stored.
            SpUtil.getCurrentCity()?.let {
                this.province = it.areaName
                this.provinceCode = it.areaCode
            }
            this.checkedPersonTelephone = mSelectPerson?.telephone
            this.checkedPersonName = mSelectPerson?.personName
        }
        mViewModel.booking(appointmentPerson)
    }

    /**
     * 拨打电话（跳转拨号界面）
     * @param phoneNum 电话号码
     */
    fun callPhone(phoneNum: String?) {
        // Null or empty numbers are ignored.
        if(TextUtils.isEmpty(phoneNum)) return
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data =data
        startActivity(intent)
    }

    private fun setProtocol(){
        // A blank title means no agreement applies; this covers vaccines not listed below and
        // pneumonia subtypes containing "13价".
        var protocolTitle = ""
        vaccineName?.let {
            when (it) {
                VaccineEnum.HPV.vaccineName -> {
                    protocolTitle = "${subtype}接种知情同意书"
                }

                VaccineEnum.LIU_GAN.vaccineName -> {
                    protocolTitle = "流感病毒疫苗接种知情同意书"
                }
                VaccineEnum.FEI_YAN.vaccineName -> {
                    // `!= true` also treats a null subtype as not 13-valent, which gives the title
                    // "null接种知情同意书".
                    if (subtype?.contains("13价")!=true){
                        protocolTitle = "${subtype}接种知情同意书"
                    }

                }
                VaccineEnum.YI_GAN.vaccineName -> {
                    protocolTitle = "乙肝疫苗接种知情同意书"
                }
                VaccineEnum.DAI_ZHUANG_PAO_ZHEN.vaccineName -> {
                    protocolTitle = "带状疱疹疫苗接种知情同意书"
                }
                VaccineEnum.XIN_GUAN.vaccineName -> {
                    protocolTitle = "新冠疫苗接种承诺书"
                }
            }
        }
        if(protocolTitle.isBlank()){
            //不需要协议
            mBinding.cbProtocol.visibility =GONE
            return
        }
        mBinding.cbProtocol.setText("我已阅读并确认《$protocolTitle》")
        mBinding.cbProtocol.Editor().apply {
            // The prefix "我已阅读并确认" is 7 characters, so index 7 is the opening 《; the end is 7 + 1
            // + title length + 1. For example, "乙肝疫苗接种知情同意书" has 11 characters, so the range is 7
            // to 20, which is the full text length, and the linked range covers the title and both
            // brackets.
            val startIndex = 7
            val endIndex = protocolTitle.length + 9
            set(startIndex,endIndex){
                // Tapping that range opens the agreement popup for the same title.
                ProtocolPop(this@BookingConfirmActivity,protocolTitle).showPop()
            }
        }.commit()
    }
}
