/*
 * Applied to an HttpRequestDsl, sets onRequest to send the person's fields to
 * PersonRepository.deletePerson, post the result to viewModel.deletePersonLD, then clear
 * LocalDataUtils.lsatQueryData.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.base.network.HttpRequestDsl
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.network.repository.PersonRepository

internal class DeletePersonRequest(private val personInfo: PersonInfoBean, private val viewModel: UserViewModel) : (HttpRequestDsl) -> Unit {

    override fun invoke(request: HttpRequestDsl) {
        request.onRequest = {
            val map = mutableMapOf<String, String>()
            map["relationId"] = personInfo.relationId ?: ""
            map["personName"] = personInfo.personName
            map["personRelation"] = personInfo.personRelation
            map["cardType"] = personInfo.cardType
            map["userId"] = personInfo.userId
            map["cardNumber"] = personInfo.cardNumber
            map["telephone"] = personInfo.telephone ?: ""
            viewModel.deletePersonLD.value = PersonRepository.deletePerson(map)
            LocalDataUtils.lsatQueryData = ""
        }
    }
}
