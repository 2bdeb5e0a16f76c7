/*
 * Shows the details of one appointment passed in through intent extras, lets the user cancel it,
 * and updates the locally cached list after a successful cancel. init reads the "detailInfo" bean
 * and the "position" index, fills the views, picks the status styling and connects a confirmation
 * pop to mViewModel.deleteNatAppointment. observeData watches deleteNatAppointLD. When a result
 * arrives, it uses the name and position saved by init to mark the cached entry in
 * LocalDataUtils.localAppointInfoMap as cancelled, then closes the screen.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.selritec.base.util.SimpleUtils
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.toQrCode
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.AppointStatus
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityItemNatDetailBinding
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.widget.MyToast
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVMActivity::class)
class UserNatAppointItemDetailActivity : Hilt_UserNatAppointItemDetailActivity<AppActivityItemNatDetailBinding, UserViewModel>() {

    companion object {
        /**
         * init reads the extras "detailInfo" and "position", so the bundle given here is expected
         * to carry those keys.
         */
        fun start(context: Context, bundle: Bundle) =
            context.jumpTo(UserNatAppointItemDetailActivity::class.java, bundle)
    }

    var item: AppointInfoBean? = null
    /**
     * -1 means no list position was passed, and the delete observer then leaves the local cache
     * untouched.
     */
    var position = -1
    /**
     * Stays empty when no item was passed. It is the key used to find the cached list after a
     * cancel.
     */
    var name = ""

    override fun init() {
        val bundle = intent
        // The nullable cast gives null when the extra is missing, but throws if the extra holds
        // some other type.
        item = bundle.getSerializableExtra("detailInfo") as AppointInfoBean?
        position = bundle.getIntExtra("position", -1)
        //初始化基本信息
        if (item != null) {
            name = item!!.checkedPersonName
            mBinding.appointPersonName.text = item!!.checkedPersonName
            mBinding.appointPersonIdcard.text =  SimpleUtils.desensitizedIdNumber(item!!.checkedPersonCardNumber)
            mBinding.appointAppointSamplingPointInfo.text = item!!.samplePointName
            // For example, sampBeginTime "08:00" and sampEndTime "10:00" are shown as
            // "08:00~10:00".
            mBinding.appointAppointDateInfo.text = "${item!!.sampDate} ${item!!.sampWeekNum}"
            mBinding.appointAppointPeriodInfo.text = "${item!!.sampBeginTime}~${item!!.sampEndTime}"
            mBinding.appointAppointTimeInfo.text = item!!.appoDate
            val appoCode = item!!.appoCode
            // The QR bitmap is built only when appoCode is present, using the arguments 650 and an
            // opaque black colour string.
            if (appoCode != null) {
                mBinding.appointQrcode.setImageBitmap(appoCode.toQrCode(650, "#FF000000"))
            }
            // Success shows the QR code and the cancel button with the layout's default styling.
            // Cancelled and ended share the hiding logic and differ only in background, icon, text
            // and colour.
            if (item?.status == AppointStatus.appointSuccess) {
                mBinding.appointResultStatusInfo.text = "预约成功"
                mBinding.appointQrcode.visibility = View.VISIBLE
                mBinding.btnCancelAppiont.visibility = View.VISIBLE
            } else if (item?.status == AppointStatus.appointCancle || item?.status == AppointStatus.appointEnd) {
                mBinding.btnCancelAppiont.visibility = View.GONE
                mBinding.appointQrcode.visibility = View.GONE
                // INVISIBLE keeps the tips view's space in the layout, whereas GONE on the other
                // views collapses them.
                mBinding.appointQrcodeTips.visibility = View.INVISIBLE
                if (item?.status == AppointStatus.appointCancle) {
                    mBinding.appointStatusLayout.setBackgroundResource(R.drawable.app_shape_appoint_cancle)
                    mBinding.appointStatusSmallIg.setBackgroundColor(resources.getColor(R.color.nat_appoint_small_cancle))
                    mBinding.appointStatusIg.setBackgroundResource(R.drawable.app_ic_appoint_no_success)
                    mBinding.appointResultStatusInfo.text = "已取消"
                    mBinding.appointResultStatusInfo.setTextColor(resources.getColor(R.color.nat_appoint_small_cancle))
                } else {
                    //其他情况
                    mBinding.appointStatusLayout.setBackgroundResource(R.drawable.app_shape_appoint_end)
                    mBinding.appointStatusSmallIg.setBackgroundColor(resources.getColor(R.color.nat_appoint_small_end))
                    mBinding.appointStatusIg.setBackgroundResource(R.drawable.app_ic_appoint_end)
                    mBinding.appointResultStatusInfo.text = "已结束"
                    mBinding.appointResultStatusInfo.setTextColor(resources.getColor(R.color.grey_6))
                }
                mBinding.appointTipsLayout.visibility = View.GONE
            } else {
                mBinding.btnCancelAppiont.visibility = View.GONE
                mBinding.appointQrcode.visibility = View.GONE
                mBinding.appointQrcodeTips.visibility = View.INVISIBLE
                //其他情况
                mBinding.appointStatusLayout.setBackgroundResource(R.drawable.app_shape_appoint_end)
                mBinding.appointStatusSmallIg.setBackgroundColor(resources.getColor(R.color.nat_appoint_small_end))
                mBinding.appointStatusIg.setBackgroundResource(R.drawable.app_ic_appoint_end)
                mBinding.appointResultStatusInfo.text = "未定义"
                mBinding.appointResultStatusInfo.setTextColor(resources.getColor(R.color.grey_6))
                mBinding.appointTipsLayout.visibility = View.GONE
            }
        }
        //触发点击事件
        mBinding.title.setNavigationOnClickListener { finish() }
        //取消预约
        mBinding.btnCancelAppiont.clickNoRepeat {
            val builder = AlertPop.Builder(this).apply {
                setTitle("您确定取消本次预约")
                setNegativeButtonText("再考虑一下")
                setPositiveButtonText("确定")
                // Only the confirm button triggers the delete. Nothing is sent when the item or
                // its id is null.
                setPositiveButtonListener {
                    if (item != null) {
                        val id = item!!.id
                        if (id != null) {
                            // The result comes back through deleteNatAppointLD in observeData, not
                            // here.
                            mViewModel.deleteNatAppointment(id)
                        }
                    }
                }
            }
            builder.build().showPop()
        }
    }

    override fun observeData() {
        super.observeData()
        // Runs for each value the LiveData delivers: it shows a toast, updates the cache if a
        // position was given, and finishes.
        observe(mViewModel.deleteNatAppointLD) {
            //重新更新appointInfo
            MyToast.show("取消成功")
            if (position != -1) {
                //取消成功，更新取消后的信息
                val infoBeans = LocalDataUtils.localAppointInfoMap[name]
                if (infoBeans != null) {
                    // Changes the cached bean in place, so position 2 marks the third entry in the
                    // list stored under name as appointCancle. The put then stores that same list
                    // again.
                    infoBeans[position].status = AppointStatus.appointCancle
                    LocalDataUtils.localAppointInfoMap[name] = infoBeans
                }
            }
            // Closes the screen after a successful cancel, whether or not the cache was updated.
            finish()
        }
    }
}
