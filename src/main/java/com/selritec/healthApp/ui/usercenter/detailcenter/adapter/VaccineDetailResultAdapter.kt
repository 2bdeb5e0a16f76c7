/*
 * Binds each vaccination record to a list row. The record goes to the layout's binding, then the
 * status label gets its text and enabled state. The name and specification labels each show the
 * record's own text or, when that is null or blank, a generic name picked by vaccine type.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.VaccineInfoBean
import com.selritec.data.model.VaccineStatus
import com.selritec.data.model.VaccineType
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemVaccineResultInfoBinding

class VaccineDetailResultAdapter : BaseRlvBindAdapter<VaccineInfoBean, AppItemVaccineResultInfoBinding>(R.layout.app_item_vaccine_result_info, null) {
    override fun toConvert(holder: BaseViewHolder, item: VaccineInfoBean, binding: AppItemVaccineResultInfoBinding){
        binding.vaccineResultInfo = item

        // A successful status enables the label. Cancelled and ended both disable it, because the
        // isEnabled line runs after the inner if-else in either case. Any other status reads
        // "undefined" and is disabled.
        if(item.status == VaccineStatus.vaccineSuccess) {
            binding.personVaccineStatusInfo.text = "预约成功"
            binding.personVaccineStatusInfo.isEnabled = true
        }else if(item.status == VaccineStatus.vaccineCancle || item.status == VaccineStatus.vaccineEnd){
            if (item.status == VaccineStatus.vaccineCancle)
                binding.personVaccineStatusInfo.text = "已取消"
            else
                binding.personVaccineStatusInfo.text = "已结束"
                binding.personVaccineStatusInfo.isEnabled = false
        }else{
            binding.personVaccineStatusInfo.text = "未定义"
            binding.personVaccineStatusInfo.isEnabled = false
        }
        // Fallback names: the flu type gives "flu vaccine", multi gives "multi-type vaccine", and
        // any other type gives the novel coronavirus vaccine name.
        if (item.vaccineName.isNullOrBlank()){
            if ( item.type == VaccineType.flu){
                binding.vaccineNameInfo.text = "流感疫苗"
            } else if(item.type == VaccineType.multi){
                binding.vaccineNameInfo.text = "多种类疫苗"
            } else {
                binding.vaccineNameInfo.text = "新型冠状病毒疫苗"
            }
        }else {
            binding.vaccineNameInfo.text = item.vaccineName
        }

        // The specification label uses the same type-based fallback as the name label.
        if (item.vaccineSpecsName.isNullOrBlank()){
            if ( item.type == VaccineType.flu){
                binding.vaccineResultInfoInfo.text = "流感疫苗"
            } else if(item.type == VaccineType.multi){
                binding.vaccineResultInfoInfo.text = "多种类疫苗"
            } else {
                binding.vaccineResultInfoInfo.text = "新型冠状病毒疫苗"
            }
        }else {
            binding.vaccineResultInfoInfo.text = item.vaccineSpecsName
        }
    }
}
