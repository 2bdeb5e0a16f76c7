/*
 * Common contract for the vaccine repositories, so screens can load sampling points, remainders,
 * appointments and subscriptions without knowing the vaccine type. getSamplePagingData is shared
 * and pages through each implementation's own getSampling.
 */
package com.selritec.healthApp.repository.vaccine

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.PromiseRsp
import com.selritec.data.model.RemainderShell
import com.selritec.data.model.SamplePointShell
import com.selritec.data.model.SubscribeRsp
import com.selritec.data.model.SubscribeStatusRsp
import com.selritec.data.model.VaccineSubType
import com.selritec.healthApp.repository.pagingsource.SampingPagingSource

/**
 * 疫苗仓库的接口
 */

interface IVaccineRepository {
    // path 路径
    fun getPath(): String
    suspend fun getVaccineSubTypes(code:String): List<VaccineSubType>?
    suspend fun getSampling(map: Map<String, String>): SamplePointShell
    suspend fun getRemainder(samId: String):RemainderShell
    suspend fun createAppointment(person: AppointmentPerson): AppointmentRsp
    suspend fun isSubscribe(map: Map<String, String>): SubscribeStatusRsp
    suspend fun subscribeAppointment(bean: AntibodyUserBean): SubscribeRsp
    /**
     * Default returns an empty PromiseRsp; the COVID-19 repository overrides it.
     */
    suspend fun getCovid19Protocol(): PromiseRsp {
        return PromiseRsp()
    }
    /**
     * Each call creates a new Pager with pages of 10 and a first load of 20. The factory builds a
     * fresh SampingPagingSource on every refresh, because a used source cannot be reused.
     */
    fun  getSamplePagingData(map: Map<String, String>) = Pager(PagingConfig(10, initialLoadSize = 20)) {
        return@Pager SampingPagingSource(this@IVaccineRepository, map)
    }.flow
}
