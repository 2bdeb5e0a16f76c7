/*
 * Binds each appointment record to a list row: the record goes to the row's data binding, then the
 * status label gets its text and enabled state from the status, and the date and time-window
 * labels are built from the sampling fields.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.AppointStatus
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemAppointResultInfoBinding

class NatAppointItemAdapter : BaseRlvBindAdapter<AppointInfoBean,AppItemAppointResultInfoBinding>(R.layout.app_item_appoint_result_info, null){
    override fun toConvert(
        holder: BaseViewHolder,
        item: AppointInfoBean,
        binding: AppItemAppointResultInfoBinding
    ) {
        binding.appointResultInfo = item
        // A successful status shows an enabled "appointment successful" label. Cancelled and ended
        // share a disabled label that differs only in its text. Any other status shows a disabled
        // "undefined" label.
        when (item.status){
            AppointStatus.appointSuccess ->{
                binding.personAppointStatusInfo.text = "预约成功"
                binding.personAppointStatusInfo.isEnabled = true
            }
            AppointStatus.appointCancle,AppointStatus.appointEnd ->{
                if (item.status == AppointStatus.appointCancle)
                    binding.personAppointStatusInfo.text = "已取消"
                else
                    binding.personAppointStatusInfo.text = "已结束"
                binding.personAppointStatusInfo.isEnabled = false
            }

            else ->{
                binding.personAppointStatusInfo.text = "未定义"
                binding.personAppointStatusInfo.isEnabled = false
            }
        }

        // Date and weekday are joined with a space; a begin of 08:00 and an end of 10:00 give
        // "08:00~10:00".
        binding.personAppointDateInfo.text = "${item.sampDate} ${item.sampWeekNum}"
        binding.personAppointPeriodInfo.text = "${item.sampBeginTime}~${item.sampEndTime}"
    }
}
