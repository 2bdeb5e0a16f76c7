package com.selritec.healthApp.manager

import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.repository.vaccine.Covid19VaccineRepository
import com.selritec.healthApp.repository.vaccine.FluVaccineRepository
import com.selritec.healthApp.repository.vaccine.IVaccineRepository
import com.selritec.healthApp.repository.vaccine.MultiVaccineRepository

/**
 * The vaccine table by name: the COVID-19 vaccine books as "vaccine", the flu vaccine as "flu", every
 * other vaccine as "multi" (the group types of data.model.VaccineType).
 */
object VaccineManager {

    fun valueOf(vaccineName: String): VaccineEnum? = VaccineEnum.search(vaccineName)

    fun getGroupType(vaccineName: String): String = when (valueOf(vaccineName)) {
        null -> ""
        VaccineEnum.XIN_GUAN -> "vaccine"
        VaccineEnum.LIU_GAN -> "flu"
        else -> "multi"
    }

    fun getPath(vaccineName: String): String = getGroupType(vaccineName)

    fun getVaccineRepository(name: String): IVaccineRepository = when (getGroupType(name)) {
        "vaccine" -> Covid19VaccineRepository(name)
        "flu" -> FluVaccineRepository(name)
        else -> MultiVaccineRepository(name)
    }
}
