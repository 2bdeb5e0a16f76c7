/*
 * Requests a QR code for each person in LocalDataUtils.persons, one after another, and appends an
 * entry per person to the caller's list. Each entry carries left and right neighbour flags. It
 * then records today's date, stores the list in LocalDataUtils.personsQrcode and posts the person
 * count to personQrLD.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.base.util.SimpleUtils
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.PersonQrcodeInfoBean
import com.selritec.data.network.repository.PersonRepository

suspend fun UserViewModel.loadPersonQrcodes(personQrInfos: ArrayList<PersonQrcodeInfoBean>) {
    val personsSize = LocalDataUtils.persons.size
    LocalDataUtils.persons.forEachIndexed { index, personInfoBean ->
        val response = PersonRepository.getPersonQrcode(
            personInfoBean.cardNumber, personInfoBean.personName,
            personInfoBean.cardType, personInfoBean.telephone
        )
        // A null telephone is stored as an empty string.
        val telePhone = personInfoBean.telephone ?: ""
        // Index 0 is matched first, so with one person the last-index branch never applies. For 3
        // persons the flags are: first has right, second has both, third has left. For 2 persons:
        // first has right, second has left.
        when (index) {
            0 -> if (personsSize > 1) { //多于一人时首项才有下一项
                personQrInfos.add(
                    PersonQrcodeInfoBean(
                        personInfoBean.personName, telePhone,
                        personInfoBean.cardNumber, response.qrCode, hasRight = true
                    )
                )
            } else {
                personQrInfos.add(
                    PersonQrcodeInfoBean(
                        personInfoBean.personName, telePhone,
                        personInfoBean.cardNumber, response.qrCode
                    )
                )
            }
            personsSize - 1 -> personQrInfos.add(
                PersonQrcodeInfoBean(
                    personInfoBean.personName, telePhone,
                    personInfoBean.cardNumber, response.qrCode, hasLeft = true
                )
            )
            else -> personQrInfos.add(
                PersonQrcodeInfoBean(
                    personInfoBean.personName, telePhone, personInfoBean.cardNumber,
                    response.qrCode, true, true
                )
            )
        }
    }
    // This marks when the QR data was last queried.
    LocalDataUtils.lsatQueryData = SimpleUtils.getNowDay()
    LocalDataUtils.personsQrcode = personQrInfos
    personQrLD.value = LocalDataUtils.persons.size
}
