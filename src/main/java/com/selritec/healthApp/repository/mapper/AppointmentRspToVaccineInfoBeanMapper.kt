package com.selritec.healthApp.repository.mapper

import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.VaccineInfoBean

/**
 * The type passed to the constructor is copied into every result.
 */
class AppointmentRspToVaccineInfoBeanMapper(val type: String) : Mapper<AppointmentRsp, VaccineInfoBean> {
    override fun map(input: AppointmentRsp): VaccineInfoBean {
        // Only the first user is mapped. A null or empty users list gives the defaults, with status -1.
        val user = input.users?.firstOrNull()
        return VaccineInfoBean(
            id = user?.id ?: "",
            checkedPersonName = user?.checkedPersonName ?: "",
            checkedPersonCardNumber = user?.checkedPersonCardNumber ?: "",
            phone = user?.checkedPersonTelephone ?: "",
            samplePointName = user?.samplePointName ?: "",
            vaccineSpecsName = "",
            // The response names no vaccine; an empty name lets the lists show the type's name.
            vaccineName = "",
            appoDate = user?.appoDate ?: "",
            createTime = user?.createTime ?: "",
            appoPeriod = user?.appoPeriod ?: "",
            status = user?.status ?: -1,
            checkedPerson = user?.checkedPerson ?: "",
            type = type
        )
    }
}
