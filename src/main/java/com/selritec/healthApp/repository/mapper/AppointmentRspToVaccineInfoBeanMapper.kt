package com.selritec.healthApp.repository.mapper

import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.VaccineInfoBean

/**
 * The type passed to the constructor is copied into every result.
 */
class AppointmentRspToVaccineInfoBeanMapper(val type: String) : Mapper<AppointmentRsp, VaccineInfoBean> {
    override fun map(input: AppointmentRsp): VaccineInfoBean {
        // Only the first user is mapped. A null users list gives the defaults, with status -1. An
        // empty list throws NoSuchElementException.
        val user = input.users?.first()
        return VaccineInfoBean(
            id = user?.id ?: "",
            linkman = user?.checkedPersonName ?: "",
            idCard = user?.checkedPersonCardNumber ?: "",
            phoneNumber = user?.checkedPersonTelephone ?: "",
            firstHospital = user?.samplePointName ?: "",
            secondHospital = "",
            vaccineName = user?.samplePointName ?: "",
            vaccineType = user?.appoDate ?: "",
            orderNumber = user?.createTime ?: "",
            makeAppointmentTime = user?.appoPeriod ?: "",
            status = user?.status ?: -1,
            sex = user?.checkedPerson ?: "",
            type = type
        )
    }
}
