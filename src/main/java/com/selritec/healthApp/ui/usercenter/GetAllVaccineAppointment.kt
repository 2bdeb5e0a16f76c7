/*
 * For each person in LocalDataUtils.persons, in turn, appends the flu and multi appointments to
 * that person's vaccine list with their type set, sorts it newest first and stores it under
 * personName. The map then replaces LocalDataUtils.localVaccineInfoMap and the person count goes
 * to viewModel.vaccineAppointLD.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.data.LocalDataUtils
import com.selritec.data.model.VaccineInfoBean
import com.selritec.data.model.VaccineType
import com.selritec.data.network.repository.PersonRepository

internal suspend fun loadAllVaccineAppointment(viewModel: UserViewModel) {
    // Insertion order follows persons; two persons with the same personName share one key and the
    // later list wins.
    val personAllVaccineInfoMap = LinkedHashMap<String, List<VaccineInfoBean>>()
    val size = LocalDataUtils.persons.size
    for (i in 0 until size) {
        val personInfoBean = LocalDataUtils.persons[i]
        // A null search result throws NullPointerException here, so no map is stored and no count
        // is posted.
        val searchAllAppointment = PersonRepository.searchAllAppointment(personInfoBean.cardNumber, personInfoBean.personName)!!
        val flu = searchAllAppointment.flu
        if (!flu.isNullOrEmpty()) {
            val fluSize = flu.size
            for (j in 0 until fluSize) {
                val vaccineInfoBean = flu[j]
                vaccineInfoBean.type = VaccineType.flu
                searchAllAppointment.vaccine.add(vaccineInfoBean)
            }
        }

        val multi = searchAllAppointment.multi
        if (!multi.isNullOrEmpty()) {
            val multiSize = multi.size

            for (j in 0 until multiSize) {
                val vaccineInfoBean = multi[j]
                vaccineInfoBean.type = VaccineType.multi
                searchAllAppointment.vaccine.add(vaccineInfoBean)
            }
        }
        // Newest appointments first
        val sortedWith = searchAllAppointment.vaccine.sortedWith(Comparator { p0, p1 -> compareValues(p1.createTime, p0.createTime) })
        personAllVaccineInfoMap[personInfoBean.personName] = sortedWith


    }
    LocalDataUtils.localVaccineInfoMap = personAllVaccineInfoMap
    viewModel.vaccineAppointLD.value = LocalDataUtils.persons.size
}
