/*
 * Retrofit suspend declarations for vaccine booking, split into three parallel families under the
 * wechat/vaccine, wechat/flu and wechat/multi paths. They cover sampling points, type lists,
 * remaining capacity, subscription status, appointment creation and subscription. Sampling calls
 * across families decode into SamplePointShell and remainder calls into RemainderShell. Every
 * create call posts AppointmentReq and returns AppointmentRsp, so callers can share handling per
 * step.
 */
package com.selritec.healthApp.repository.network.api

import com.selritec.healthApp.repository.model.AppointmentReq
import com.selritec.healthApp.repository.model.AppointmentRsp
import com.selritec.healthApp.repository.model.Covid19SamplingReq
import com.selritec.healthApp.repository.model.FluSamplingReq
import com.selritec.healthApp.repository.model.MultiRemainderReq
import com.selritec.healthApp.repository.model.MultiSamplingReq
import com.selritec.healthApp.repository.model.MultiSubType
import com.selritec.healthApp.repository.model.MultiVaccineTypesReq
import com.selritec.healthApp.repository.model.PromiseRsp
import com.selritec.healthApp.repository.model.PromptMsgBean
import com.selritec.healthApp.repository.model.RemainderReq
import com.selritec.healthApp.repository.model.RemainderShell
import com.selritec.healthApp.repository.model.SamplePointShell
import com.selritec.healthApp.repository.model.SubscribeReq
import com.selritec.healthApp.repository.model.SubscribeRsp
import com.selritec.healthApp.repository.model.SubscribeStatusReq
import com.selritec.healthApp.repository.model.SubscribeStatusRsp
import com.selritec.healthApp.repository.model.VirusType
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative with no leading slash and resolve beneath the base URL vaccineApi is built
 * with.
 */
interface VaccineApi {

    /**
     * The area value is appended as a query parameter, not sent as a body.
     */
    @GET("wechat/area/promise")
    suspend fun getCovid19Protocol(@Query("area") area: String): PromiseRsp

    /**
     * Takes the COVID-19 request type but shares the SamplePointShell result with the flu and
     * multi sampling calls.
     */
    @POST("wechat/vaccine/getSampling")
    suspend fun covid19Sampling(@Body req: Covid19SamplingReq): SamplePointShell

    @POST("wechat/flu/getSampling")
    suspend fun fluSampling(@Body req: FluSamplingReq): SamplePointShell

    /**
     * Bodiless GET, whereas the multi type list below needs a request body.
     */
    @GET("wechat/flu/typeList")
    suspend fun fluTypeList(): List<VirusType>

    /**
     * This and the flu remainder call post the same RemainderReq shape and differ only in path.
     */
    @POST("wechat/vaccine/getRemainder")
    suspend fun getCovid19Remainder(@Body req: RemainderReq): RemainderShell

    @POST("wechat/flu/getRemainder")
    suspend fun getFluRemainder(@Body req: RemainderReq): RemainderShell

    @POST("wechat/flu/getSubscribeStatus")
    suspend fun isSubscribe(@Body req: SubscribeStatusReq): SubscribeStatusRsp

    /**
     * Flu booking; the COVID-19 and multi variants post the same AppointmentReq to their own
     * paths.
     */
    @POST("wechat/flu/createAppointment")
    suspend fun createAppointment(@Body appointmentReq: AppointmentReq): AppointmentRsp

    @POST("wechat/vaccine/createAppointment")
    suspend fun createCovid19Appointment(@Body appointmentReq: AppointmentReq): AppointmentRsp

    @POST("wechat/flu/subscribeAppointment")
    suspend fun subscribeAppointment(@Body req: SubscribeReq): SubscribeRsp

    /**
     * Overload with no parameters. It posts to the multi subscribe path without a body, and its
     * Unit return means no response body is decoded.
     */
    @POST("wechat/multi/subscribeAppointment")
    suspend fun subscribeAppointment()

    /**
     * Form-encoded, so each map entry becomes a form field in the body, unlike the JSON bodies
     * used elsewhere.
     */
    @FormUrlEncoded
    @POST("wechat/flu/getSamPointPromptMessage")
    suspend fun fluSamPointPromptMsg(@FieldMap req: Map<String, String>): PromptMsgBean

    @POST("wechat/multi/getSampling")
    suspend fun multiSampling(@Body req: MultiSamplingReq): SamplePointShell

    /**
     * Takes a request body and returns MultiSubType items, in contrast with fluTypeList's bodiless
     * GET.
     */
    @POST("wechat/multi/getVaccinesBriefInfo")
    suspend fun multiTypeList(@Body req: MultiVaccineTypesReq): List<MultiSubType>

    /**
     * Uses its own MultiRemainderReq rather than the RemainderReq shared by the COVID-19 and flu
     * remainder calls.
     */
    @POST("wechat/multi/getRemainder")
    suspend fun getMultiRemainder(@Body req: MultiRemainderReq): RemainderShell

    // 是否预约了流感联苗
    @POST("wechat/multi/getSubscribeStatus")
    suspend fun isMultiSubscribe(@Body req: SubscribeStatusReq): SubscribeStatusRsp

    // 创建预约
    @POST("wechat/multi/createAppointment")
    suspend fun createMultiAppointment(@Body appointmentReq: AppointmentReq): AppointmentRsp

    // 订阅联苗
    @POST("wechat/multi/subscribeAppointment")
    suspend fun subscribeMultiAppointment(@Body req: SubscribeReq): SubscribeRsp

}
