/*
 * Shows one vaccination appointment passed in through the intent, fills the detail screen from it,
 * and styles the status badge, QR code and cancel button by the appointment's status. Confirming
 * the cancel dialog calls the view model's deleteAppointment with the stored type, ID number, name
 * and the item's id. When deleteAppointLD emits, the cached list entry at the passed position is
 * marked cancelled and the screen closes. The name, idcard, type and position fields are filled in
 * init and read later by both the cancel request and the cache update.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.getResColor
import com.selritec.base.util.jumpTo
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.toQrCode
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.VaccineInfoBean
import com.selritec.data.model.VaccineStatus
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityItemVaccineDetailBinding
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.widget.MyToast
import com.selritec.base.util.SimpleUtils
import com.xuexiang.xui.utils.ResUtils
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVMActivity::class)
class UserVaccineAppointItemDetailActivity : Hilt_UserVaccineAppointItemDetailActivity<AppActivityItemVaccineDetailBinding, UserViewModel>() {

    var item: VaccineInfoBean? = null
    /**
     * A value of -1 means the intent carried no list position, and observeData then leaves the
     * local cache untouched.
     */
    var position: Int = -1

    /**
     * These are copied from the item in init and kept as fields because the click handler and the
     * result observer read them after init has returned.
     */
    var name = ""
    var idcard = ""
    var type: String? = ""

    override fun init() {
        setTitle("预约详细信息")
        // If the extra is absent the cast gives null, the whole item block is skipped, and the
        // cancel dialog's positive action then sends nothing.
        item = intent.getSerializableExtra("detailInfo") as VaccineInfoBean?
        position = intent.getIntExtra("position", -1)
        item?.let {
            type = it.type
            name = it.checkedPersonName
            idcard = it.checkedPersonCardNumber
            // Only the displayed ID number goes through desensitizedIdNumber; the full value stays
            // in idcard for the cancel request.
            mBinding.tvChecker.text = "预约人：$name  ${SimpleUtils.desensitizedIdNumber(idcard)}"
            mBinding.vaccineVaccineSamplingPointInfo.text = it.samplePointName
            mBinding.vaccineVaccineDateInfo.text = it.appoDate
            mBinding.vaccineVaccinePeriodInfo.text = it.appoPeriod
            mBinding.vaccineVaccineTimeInfo.text = it.createTime
            // The QR code is built from checkedPerson with size 650 and colour "#FF000000"; a null
            // or blank value leaves the image unset.
            it.checkedPerson?.takeIf { it.isNotBlank() }?.run {
                val qrCode = toQrCode(650, "#FF000000")
                mBinding.vaccineQrcode.setImageBitmap(qrCode)
            }
            // Only vaccineSuccess leaves the QR code and cancel button visible; every other branch
            // hides both and also hides the tips layout.
            when (it.status) {
                VaccineStatus.vaccineSuccess -> {
                    mBinding.tvStatus.text = "预约成功"
                    mBinding.vaccineQrcode.visibility = View.VISIBLE
                    mBinding.btnCancelAppiont.visibility = View.VISIBLE
                }
                // Cancelled and ended appointments share the hiding steps and differ only in strip
                // colour, badge drawable, icon, text and text colour.
                VaccineStatus.vaccineCancle, VaccineStatus.vaccineEnd -> {
                    mBinding.vaccineQrcode.visibility = View.GONE
                    mBinding.btnCancelAppiont.visibility = View.GONE
                    mBinding.vaccineQrcode.visibility = View.GONE
                    mBinding.vaccineQrcodeTips.visibility = View.GONE
                    if (it.status == VaccineStatus.vaccineCancle) {
                        mBinding.v1.setBackgroundColor(ResUtils.getColor(R.color.nat_appoint_small_cancle))
                        mBinding.tvStatus.helper.setBackgroundDrawableNormal(ResUtils.getDrawable(R.drawable.app_shape_appoint_cancle))
                        mBinding.tvStatus.helper.setIconNormalLeft(ResUtils.getDrawable(R.drawable.app_ic_appoint_no_success))
                        mBinding.tvStatus.text = "已取消"
                        mBinding.tvStatus.setTextColor(resources.getColor(R.color.nat_appoint_small_cancle))
                    } else {
                        mBinding.v1.setBackgroundResource(R.color.nat_appoint_small_end)
                        mBinding.tvStatus.text = "已结束"
                        mBinding.tvStatus.setTextColor(ResUtils.getColor(R.color.grey_6))
                        mBinding.tvStatus.helper.setBackgroundDrawableNormal(ResUtils.getDrawable(R.drawable.app_shape_appoint_end))
                        mBinding.tvStatus.helper.setIconNormalLeft(AppCompatResources.getDrawable(this, R.drawable.app_ic_appoint_end))
                    }
                    mBinding.appointTipsLayout.visibility = View.GONE
                }
                else -> {
                    // Any other status reuses the ended styling but labels the badge "未定义".
                    mBinding.vaccineQrcode.visibility = View.GONE
                    mBinding.btnCancelAppiont.visibility = View.GONE
                    mBinding.vaccineQrcode.visibility = View.GONE
                    mBinding.vaccineQrcodeTips.visibility = View.GONE
                    mBinding.tvStatus.helper.setBackgroundDrawableNormal(ResUtils.getDrawable(R.drawable.app_shape_appoint_end))
                    mBinding.tvStatus.helper.setIconNormalLeft(AppCompatResources.getDrawable(this, R.drawable.app_ic_appoint_end))
                    mBinding.tvStatus.text = "未定义"
                    mBinding.tvStatus.setTextColor(getResColor(R.color.grey_6))
                    mBinding.v1.setBackgroundResource(R.color.nat_appoint_small_end)
                    mBinding.appointTipsLayout.visibility = View.GONE
                }
            }
        }
        mBinding.btnCancelAppiont.clickNoRepeat {
            AlertPop.Builder(this).apply {
                setTitle("您确定取消本次预约")
                setNegativeButtonText("再考虑一下")
                setPositiveButtonText("确定")
                // Only the positive button sends a request; an item without an id sends nothing
                // and shows no message.
                setPositiveButtonListener {
                    item?.let {
                        val id = it.id
                        if (id != null)
                            mViewModel.deleteAppointment(type, idcard, name, id)
                    }
                }

            }.build().showPop()
        }
    }

    override fun observeData() {
        super.observeData()
        // The toast, cache update and finish run on each emission of deleteAppointLD.
        observe(mViewModel.deleteAppointLD) {
            MyToast.show("取消成功")
            if (position != -1) {
                // mark the cached appointment as cancelled
                val map = LocalDataUtils.localVaccineInfoMap
                // The cache is keyed by the person's name, so a name with no cached list skips the
                // update while the screen still closes.
                val list = map[name]
                list?.run {
                    get(position).status = VaccineStatus.vaccineCancle
                    map[name] = this
                }
            }
            finish()
        }
    }

    companion object {
        /**
         * The bundle is forwarded unchanged, so callers must put "detailInfo" and "position" in it
         * for init to read.
         */
        fun start(context: Context, bundle: Bundle) {
            context.jumpTo(UserVaccineAppointItemDetailActivity::class.java, bundle)
        }
    }
}
