/*
 * COVID-19 implementation of IVaccineRepository: builds sampling, remainder and appointment
 * requests from the given values and the city saved in SpUtil. Subtypes and both subscription
 * calls return empty or default results without a network call.
 */
package com.selritec.healthApp.repository.vaccine

import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.AppointmentReq
import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.Covid19SamplingReq
import com.selritec.data.model.PromiseRsp
import com.selritec.data.model.RemainderReq
import com.selritec.data.model.RemainderShell
import com.selritec.data.model.SamplePointShell
import com.selritec.data.model.SubscribeRsp
import com.selritec.data.model.SubscribeStatusRsp
import com.selritec.data.model.VaccineSubType
import com.selritec.data.network.api.unNeedLoginApi
import com.selritec.data.network.api.vaccineApi
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.manager.VaccineManager

class Covid19VaccineRepository(private val vaccineName: String) : IVaccineRepository {
    override suspend fun getCovid19Protocol(): PromiseRsp {
        // No saved city sends an empty area name.
        val areaName = SpUtil.getCurrentCity()?.areaName ?: ""
        return vaccineApi.getCovid19Protocol(areaName)
    }

    override fun getPath(): String = VaccineManager.getPath(vaccineName)
    override suspend fun getVaccineSubTypes(code:String): List<VaccineSubType> = emptyList()
    override suspend fun getSampling(map: Map<String, String>): SamplePointShell {
        // Missing page keys default to page 0 and size 50; a non-numeric value throws
        // NumberFormatException, which SampingPagingSource turns into an empty page.
        val pageNum = map["pageNum"]?.toInt() ?: 0
        val pageSize = map["pageSize"]?.toInt() ?: 50
        // Coordinates come from the map as given and stay null if absent, unlike the flu
        // repository, which reads MapManager.
        val lat = map["lat"]
        val lng = map["lng"]
        // Here a missing city leaves areaName null rather than empty.
        val areaName =  SpUtil.getCurrentCity()?.areaName
        return unNeedLoginApi.covid19Sampling(
            Covid19SamplingReq(
                areaName,
                lat,
                lng,
                pageNum,
                pageSize
            )
        )
    }

    /**
     * Only this repository passes true; the flu version builds RemainderReq from samId alone.
     */
    override suspend fun getRemainder(samId: String): RemainderShell =
        vaccineApi.getCovid19Remainder(RemainderReq(samId, true))

    override suspend fun createAppointment(person: AppointmentPerson): AppointmentRsp =
        vaccineApi.createCovid19Appointment(AppointmentReq(person))

    override suspend fun isSubscribe(map: Map<String, String>): SubscribeStatusRsp {
        return SubscribeStatusRsp()
    }

    override suspend fun subscribeAppointment(bean: AntibodyUserBean): SubscribeRsp {
        return SubscribeRsp()
    }
}
