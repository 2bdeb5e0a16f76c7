/*
 * Declares Retrofit suspend endpoints for check results, appointments, sign-in records, areas and
 * the personal code, all resolved against URLConfig.baseUrl. Callers reach them through appApi,
 * which asks HttpManager for an implementation the first time it is read and reuses it afterwards.
 * Most calls POST a request object as the body; getArea is the only GET. Endpoints typed Any give
 * callers no typed result.
 */
package com.selritec.data.network.api

import com.selritec.base.EncryptData
import com.selritec.data.model.AppointInfoResult
import com.selritec.data.model.AreaBean
import com.selritec.data.model.CancelSignReq
import com.selritec.data.model.CancelSubscribeReq
import com.selritec.data.model.CardAndNameReq
import com.selritec.data.model.DeleteFluAppointmentReq
import com.selritec.data.model.DeleteMultiAppointmentReq
import com.selritec.data.model.DeleteNatAppointmentReq
import com.selritec.data.model.NatInfoBean
import com.selritec.data.model.NatInfoReq
import com.selritec.data.model.PersonQrcodeRsp
import com.selritec.data.model.ReportUrlRep
import com.selritec.data.model.ReportUrlRsp
import com.selritec.data.model.SignInfoBean
import com.selritec.data.model.SubInfoBean
import com.selritec.data.model.VaccineAppointReq
import com.selritec.data.model.VaccineInfoResult
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApi {

    @POST("normal/reportUrl")
    suspend fun reportUrl(@Body reportUrlRep: ReportUrlRep): ReportUrlRsp

    @POST("normal/cancelAppointment")
    suspend fun deleteNatAppointment(@Body req: DeleteNatAppointmentReq): Any

    @POST("normal/getPersonCheckResultInfoHistory")
    suspend fun getPersonCheckResultInfoHistory(@Body req: NatInfoReq): List<NatInfoBean>


    /**
     * Declared nullable, unlike the list-returning history call, so callers must handle a missing
     * result.
     */
    @POST("normal/getPersonFullCheckResultInfo")
    suspend fun getPersonFullCheckResultInfo(@Body req: NatInfoReq): NatInfoBean?

    @POST("normal/getAppoListByCardNumber")
    suspend fun getPersonNatAppoListByCardNumber(@Body req: NatInfoReq): AppointInfoResult


    @POST("wechat/multi/getCheckPersonRecords")
    suspend fun getSubRecords(@Body req: CardAndNameReq): List<SubInfoBean>

    @POST("wechat/multi/deleteAppointment")
    suspend fun deleteMultiAppointment(@Body req: DeleteMultiAppointmentReq): Any

    @POST("wechat/vaccine/searchAllAppointment")
    suspend fun searchAllVaccineAppointment(@Body req: VaccineAppointReq) : VaccineInfoResult

    @POST("wechat/flu/getFluSignCheckedPersonRecords")
    suspend fun getFluSignRecords(@Body req: CardAndNameReq): List<SignInfoBean>

    @POST("wechat/flu/cancelSceneAppointment")
    suspend fun cancelSceneAppointment(@Body req: CancelSignReq): Any

    /**
     * Flu and vaccine deletions share DeleteFluAppointmentReq but post to different paths.
     */
    @POST("wechat/flu/deleteAppointment")
    suspend fun deleteFluAppointment(@Body req: DeleteFluAppointmentReq): Any

    @POST("wechat/vaccine/deleteAppointment")
    suspend fun deleteVaccineAppointment(@Body req: DeleteFluAppointmentReq): Any

    /**
     * parentId goes into the query string of a GET, so this call sends no body.
     */
    @GET("wechat/area")
    suspend fun getArea(@Query("parentId") parentId: String): List<AreaBean>

    /**
     * Takes an EncryptData body rather than a plain request type, like most endpoints in
     * PersonsApi.
     */
    @POST("orcode/cityCodeTel/encrypt/base64")
    suspend fun getPersonQrcode(@Body req: EncryptData): PersonQrcodeRsp



    @POST("wechat/vaccine/cancelSubscribe")
    suspend fun cancelSubscribe(@Body req: CancelSubscribeReq): Any


}

/**
 * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads still create
 * one instance.
 */
val appApi by lazy {
    HttpManager.createApi(AppApi::class.java, URLConfig.baseUrl)
}
