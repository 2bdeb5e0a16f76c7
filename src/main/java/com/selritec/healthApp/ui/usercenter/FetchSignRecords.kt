/*
 * Gets one person's sign records from PersonRepository by card number and name, and returns them
 * as a non-null list.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.SignInfoBean
import com.selritec.data.network.repository.PersonRepository

private suspend fun fetchSignRecords(personInfo: PersonInfoBean): List<SignInfoBean> {
    return PersonRepository.getFluSignRecords(personInfo.cardNumber, personInfo.personName)!!
}
