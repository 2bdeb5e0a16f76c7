/*
 * Declares the vaccine booking calls in three parallel families keyed by path prefix:
 * wechat/vaccine for COVID-19, wechat/flu for flu or rabies, and wechat/multi for the general
 * vaccine set. All three families have remaining-stock lookups and appointment creation. Only flu
 * and multi have subscription status and subscription calls. COVID-19 and flu have sampling-point
 * searches, COVID-19 alone has the consent text and flu alone has a prompt message. The remainder
 * calls share RemainderShell, and the create calls all take AppointmentReq and return
 * AppointmentRsp, so a caller picks the family by vaccine kind and reuses the same request and
 * result handling.
 */
package com.selritec.data.network.api

import com.selritec.data.model.AppointmentReq
import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.Covid19SamplingReq
import com.selritec.data.model.FluSamplingReq
import com.selritec.data.model.MultiRemainderReq
import com.selritec.data.model.MultiSamplingReq
import com.selritec.data.model.PromiseRsp
import com.selritec.data.model.PromptMsgBean
import com.selritec.data.model.RemainderReq
import com.selritec.data.model.RemainderShell
import com.selritec.data.model.SamplePointShell
import com.selritec.data.model.SubscribeReq
import com.selritec.data.model.SubscribeRsp
import com.selritec.data.model.SubscribeStatusReq
import com.selritec.data.model.SubscribeStatusRsp
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Two methods are named subscribeAppointment, and Kotlin picks between them by their arguments.
 * The no-argument one posts to the multi path with no body and returns nothing. The one taking
 * SubscribeReq posts to the flu path and returns SubscribeRsp. fluSamPointPromptMsg is the only
 * form-encoded call, so its map entries go out as form fields rather than a serialized body.
 * getCovid19Protocol sends area as a query parameter.
 */
interface VaccineApi {

    /**
     * 获取新冠疫苗余量
     * POST: /wechat/vaccine/getRemainder
     */
    @POST("wechat/vaccine/getRemainder")
    suspend fun getCovid19Remainder(@Body req: RemainderReq): RemainderShell

    /**
     * 获取流感疫苗余量
     * POST: /wechat/flu/getRemainder
     */
    @POST("wechat/flu/getRemainder")
    suspend fun getFluRemainder(@Body req: RemainderReq): RemainderShell

    /**
     * 获取通用疫苗余量
     * POST: /wechat/multi/getRemainder
     */
    @POST("wechat/multi/getRemainder")
    suspend fun getMultiRemainder(@Body req: MultiRemainderReq): RemainderShell

    /**
     * 获取预约流感取消通知 温馨提示语
     * POST: /wechat/flu/getSamPointPromptMessage
     */
    @FormUrlEncoded
    @POST("wechat/flu/getSamPointPromptMessage")
    suspend fun fluSamPointPromptMsg(@FieldMap map: Map<String, String>): PromptMsgBean

    /**
     * 获取新冠疫苗接种点
     * POST /wechat/vaccine/getSampling
     */
    @POST("wechat/vaccine/getSampling")
    suspend fun covid19Sampling(@Body req: Covid19SamplingReq): SamplePointShell

    /**
     * 流感注射接口
     * 获取流感疫苗、狂犬疫苗注射网点
     * 接口：POST/wechat/flu/getSampling
     */
    @POST("wechat/flu/getSampling")
    suspend fun fluSampling(@Body req: FluSamplingReq): SamplePointShell


    /**
     * 获取疫苗接种协议
     * GET: /wechat/area/promise
     */
    @GET("wechat/area/promise")
    suspend fun getCovid19Protocol(@Query("area") area: String): PromiseRsp

    /**
     * 查询是否已订阅取消预约
     * 接口：POST /wechat/flu/getSubscribeStatus
     */
    @POST("wechat/flu/getSubscribeStatus")
    suspend fun isSubscribe(@Body req: SubscribeStatusReq): SubscribeStatusRsp


    /**
     * 通用所有疫苗流感狂犬
     * 查询是否已订阅取消预约
     * 接口：POST /wechat/multi/getSubscribeStatus
     */
    @POST("wechat/multi/getSubscribeStatus")
    suspend fun isMultiSubscribe(@Body req: SubscribeStatusReq): SubscribeStatusRsp


    /**
     * 订阅取消预约推送
     * 接口：POST /wechat/multi/subscribeAppointment
     */
    @POST("wechat/multi/subscribeAppointment")
    suspend fun subscribeAppointment()


    /**
     * 流感注射接口
     * 订阅取消预约通知
     * 接口：POST /wechat/flu/subscribeAppointment
     */
    @POST("wechat/flu/subscribeAppointment")
    suspend fun subscribeAppointment(@Body req: SubscribeReq):SubscribeRsp

    /**
     * 通用所有疫苗流感狂犬
     * 订阅取消预约通知
     * 接口：POST /wechat/multi/subscribeAppointment
     */
    @POST("wechat/multi/subscribeAppointment")
    suspend fun subscribeMultiAppointment(@Body req: SubscribeReq):SubscribeRsp

    /**
     * 通用所有疫苗流感狂犬
     * 创建预约接种信息
     * 接口：POST /wechat/multi/createAppointment
     */
    @POST("wechat/multi/createAppointment")
    suspend fun createMultiAppointment(@Body appointmentReq: AppointmentReq): AppointmentRsp

    /**
     * 新冠
     * 创建预约接种信息
     * 接口：POST /wechat/vaccine/createAppointment
     */
    @POST("wechat/vaccine/createAppointment")
    suspend fun createCovid19Appointment(@Body appointmentReq: AppointmentReq): AppointmentRsp

    /**
     * 流感或狂犬
     * 创建预约接种信息
     * 接口：POST /wechat/flu/createAppointment
     */
    @POST("wechat/flu/createAppointment")
    suspend fun createAppointment(@Body appointmentReq: AppointmentReq): AppointmentRsp

}
