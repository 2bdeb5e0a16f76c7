/*
 * Turns the response from adding a person into a PersonInfoBean. A null userId or gender becomes
 * an empty string, relationId and personRelation are always empty, and age is always "1".
 */
package com.selritec.healthApp.repository.mapper

import com.selritec.data.model.AddPersonRsp
import com.selritec.data.model.PersonInfoBean

class AddPersonRspToPersonInfoBeanMapper : Mapper<AddPersonRsp, PersonInfoBean> {
    override fun map(input: AddPersonRsp): PersonInfoBean {
        return PersonInfoBean(
            userId = input.userId ?: "",
            relationId = "",
            personName = input.personName,
            personRelation = "",
            gender = input.gender ?: "",
            age = "1",
            telephone = input.telephone,
            cardNumber = input.cardNumber,
            cardType = input.cardType
        )
    }
}
