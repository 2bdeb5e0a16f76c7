/*
 * Flu implementation of IVaccineRepository. Subtypes come from the no-login flu type list.
 * Sampling points come from a request built from the caller's map plus the device location.
 * Remainder, appointment and subscription calls go to vaccineApi. Unlike the COVID-19 repository,
 * subscription status and subscribing are real network calls.
 */
package com.selritec.healthApp.repository.vaccine

import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.AppointmentReq
import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.FluSamplingReq
import com.selritec.data.model.RemainderReq
import com.selritec.data.model.RemainderShell
import com.selritec.data.model.SamplePointShell
import com.selritec.data.model.SubscribeReq
import com.selritec.data.model.SubscribeRsp
import com.selritec.data.model.SubscribeStatusReq
import com.selritec.data.model.SubscribeStatusRsp
import com.selritec.data.model.VaccineSubType
import com.selritec.data.network.api.unNeedLoginApi
import com.selritec.data.network.api.vaccineApi
import com.selritec.healthApp.manager.MapManager
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.repository.mapper.VirusTypeToVaccineSubTypeMapper

class FluVaccineRepository(private val vaccineName: String) : IVaccineRepository {
    override fun getPath(): String = VaccineManager.getPath(vaccineName)
    override suspend fun getVaccineSubTypes(code: String): List<VaccineSubType> {
        val list = unNeedLoginApi.fluTypeList()
        // A new mapper converts each flu type, and items it maps to null are dropped, so the
        // result can be shorter than the fetched list.
        return list.mapNotNull { item ->
            VirusTypeToVaccineSubTypeMapper().map(input = item)
        }
    }

    override suspend fun getSampling(map: Map<String, String>): SamplePointShell {
        // Area name and disease code come from the caller's map, with "" and 0 when absent; "id"
        // must hold an integer, or toInt throws.
        val areaName = map["areaName"] ?: ""
        val diseaseCode = map["id"]?.toInt() ?: 0
        val pageNum = map["pageNum"]?.toInt() ?: 0
        val pageSize = map["pageSize"]?.toInt() ?: 50
        // Location is read twice from MapManager; with no location, each coordinate is sent as
        // "0".
        val lat = MapManager.getCurrentLocation()?.lat  ?: "0"
        val lng = MapManager.getCurrentLocation()?.lng  ?: "0"
        return unNeedLoginApi.fluSampling(
            FluSamplingReq(
                areaName,
                diseaseCode,
                pageNum,
                pageSize,
                lat,
                lng,
            )
        )
    }

    override suspend fun getRemainder(samId: String): RemainderShell =
        vaccineApi.getFluRemainder(RemainderReq(samId))

    override suspend fun createAppointment(person: AppointmentPerson): AppointmentRsp =
        vaccineApi.createAppointment(AppointmentReq(person))

    override suspend fun isSubscribe(map: Map<String, String>): SubscribeStatusRsp {
        // A missing name or cardId is sent as an empty string.
        val identityName = map["name"] ?: ""
        val identityCode = map["cardId"] ?: ""
        return vaccineApi.isSubscribe(
            SubscribeStatusReq(
                identityName, identityCode
            )
        )
    }

    override suspend fun subscribeAppointment(bean: AntibodyUserBean): SubscribeRsp {
        return vaccineApi.subscribeAppointment(SubscribeReq(user = bean))
    }
}
