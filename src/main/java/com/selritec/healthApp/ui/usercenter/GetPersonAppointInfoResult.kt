/*
 * Fetches a person's appointment list by cardNumber alone; a null repository result throws
 * NullPointerException through the !!.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.data.model.AppointInfoResult
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.network.repository.PersonRepository

internal suspend fun getPersonAppointInfoResult(personInfo: PersonInfoBean): AppointInfoResult {
    return PersonRepository.getPersonAppoListByCardNumber(personInfo.cardNumber)!!
}
