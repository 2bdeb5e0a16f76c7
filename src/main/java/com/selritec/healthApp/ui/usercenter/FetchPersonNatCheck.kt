/*
 * Fetches one person's full check result from PersonRepository by card number, passing a null
 * result straight back.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.data.model.NatInfoBean
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.network.repository.PersonRepository

internal suspend fun fetchPersonNatCheck(personInfo: PersonInfoBean): NatInfoBean? =
    PersonRepository.getPersonFullCheckResultInfo(personInfo.cardNumber)
