package com.selritec.healthApp.repository.mapper

import com.selritec.data.model.AddPersonRsp
import com.selritec.data.model.PersonInfoBean

class AddPersonRspToPersonInfoBeanMapper : Mapper<AddPersonRsp, PersonInfoBean> {
    /**
     * A null userId or gender becomes "". userName and address are always empty, and age is always
     * "1".
     */
    override fun map(input: AddPersonRsp): PersonInfoBean {
        return PersonInfoBean(
            uid = input.userId ?: "",
            userName = "",
            linkman = input.personName,
            address = "",
            sex = input.gender ?: "",
            age = "1",
            phoneNumber = input.telephone,
            idCard = input.cardNumber,
            certificateType = input.cardType
        )
    }
}
