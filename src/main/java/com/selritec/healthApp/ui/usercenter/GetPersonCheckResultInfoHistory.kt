/*
 * Returns the person's check result history from PersonRepository, looked up by cardNumber only;
 * other fields are not sent.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.data.model.NatInfoBean
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.network.repository.PersonRepository

internal suspend fun getPersonCheckResultInfoHistory(personInfoBean: PersonInfoBean): List<NatInfoBean> {
        return PersonRepository.getPersonCheckResultInfoHistory(personInfoBean.cardNumber)
}
