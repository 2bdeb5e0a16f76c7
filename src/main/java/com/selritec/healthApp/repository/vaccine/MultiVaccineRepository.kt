/*
 * Points the shared vaccine repository operations at the multi-vaccine endpoints for the single
 * vaccine named in the constructor. Sub-type lookup and sampling-point search go through
 * unNeedLoginApi, while remainder, appointment and subscription calls go through vaccineApi. The
 * map-based methods read fixed string keys and use empty strings or zero for missing entries
 * before building their request objects.
 */
package com.selritec.healthApp.repository.vaccine

import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.AppointmentReq
import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.MultiRemainderReq
import com.selritec.data.model.MultiSamplingReq
import com.selritec.data.model.MultiVaccineTypesReq
import com.selritec.data.model.RemainderShell
import com.selritec.data.model.SamplePointShell
import com.selritec.data.model.SubscribeReq
import com.selritec.data.model.SubscribeRsp
import com.selritec.data.model.SubscribeStatusReq
import com.selritec.data.model.SubscribeStatusRsp
import com.selritec.data.model.VaccineSubType
import com.selritec.data.network.api.unNeedLoginApi
import com.selritec.data.network.api.vaccineApi
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.repository.mapper.VaccineSpecToVaccineSubTypeMapper

class MultiVaccineRepository(private val vaccineName: String) : IVaccineRepository {

    override fun getPath(): String = VaccineManager.getPath(vaccineName)

    override suspend fun getVaccineSubTypes(code: String): List<VaccineSubType>? {
        // If VaccineManager does not know vaccineName, the code falls back to an empty string and
        // the target to 0, and the request still goes out.
        val name = VaccineManager.valueOf(vaccineName)?.code ?: ""
        val target = VaccineManager.valueOf(vaccineName)?.target ?: 0
        val mapper = VaccineSpecToVaccineSubTypeMapper()
        // Only the first entry whose vaccineCode equals the resolved code is used. The result is
        // null when no entry matches or that entry has no specs, and specs the mapper maps to null
        // are dropped.
        return unNeedLoginApi.multiTypeList(MultiVaccineTypesReq(target))
            .find { it.vaccineCode == name }
            ?.vaccineSpecs?.mapNotNull { mapper.map(it) }
    }

    override suspend fun getSampling(map: Map<String, String>): SamplePointShell {
        val areaName = map["areaName"]
        val id = map["id"] ?: ""
        val vaccineCode = map["vaccineCode"] ?: ""
        // A missing key gives 0, but a value that is not a number makes toInt throw
        // NumberFormatException.
        val pageNum = map["pageNum"]?.toInt() ?: 0
        val pageSize = map["pageSize"]?.toInt() ?: 0
        val lat = map["lat"] ?: ""
        val lng = map["lng"] ?: ""
        // The area code comes from the saved current city rather than from the map, and is empty
        // when no city is stored.
        val areaCode = SpUtil.getCurrentCity()?.areaCode ?: ""
        return unNeedLoginApi.multiSampling(MultiSamplingReq(latitude = lat, longitude = lng, pageNum = pageNum, pageSize = pageSize, areaCode = areaCode, vaccineCode = vaccineCode, vaccineSpecsId = id))
    }

    override suspend fun getRemainder(samId: String): RemainderShell {
        // The sampling-point id is sent as appoVaccineId.
        val multiRemainderReq = MultiRemainderReq(appoVaccineId = samId)
        return vaccineApi.getMultiRemainder(multiRemainderReq)
    }

    override suspend fun createAppointment(person: AppointmentPerson): AppointmentRsp {
        return vaccineApi.createMultiAppointment(AppointmentReq(person))
    }

    override suspend fun isSubscribe(map: Map<String, String>): SubscribeStatusRsp {
        val name = map["name"] ?: ""
        val cardId = map["cardId"] ?: ""
        val vaccineCode = map["vaccineCode"] ?: ""
        // Reads the "name", "cardId" and "vaccineCode" keys, each defaulting to empty.
        return vaccineApi.isMultiSubscribe(SubscribeStatusReq(name, cardId, vaccineCode))
    }

    override suspend fun subscribeAppointment(bean: AntibodyUserBean): SubscribeRsp {
        return vaccineApi.subscribeMultiAppointment(SubscribeReq(bean))
    }


}
