/*
 * Groups the vaccine lookup calls made through the no-login client. These fetch the type and
 * province lists, search sampling points for flu, multi-vaccine and COVID-19, and fetch a brief
 * vaccine list and the target-language list. The calls are independent suspend functions with no
 * shared state. All three sampling searches resolve to SamplePointShell, so one result handler can
 * serve them, and each relative path is resolved against the client's base URL.
 */
package com.selritec.data.network.api

import com.selritec.data.model.CityBean
import com.selritec.data.model.Covid19SamplingReq
import com.selritec.data.model.FluSamplingReq
import com.selritec.data.model.HealthResultCountryBean
import com.selritec.data.model.MultiSamplingReq
import com.selritec.data.model.MultiSubType
import com.selritec.data.model.MultiVaccineTypesReq
import com.selritec.data.model.SamplePointShell
import com.selritec.data.model.VirusType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * fluSampling and covid19Sampling use the same paths as the like-named VaccineApi methods. They
 * differ only in the client: unNeedLoginApi is built with the "client_type_no_login" argument, and
 * vaccineApi is built without a third argument.
 */
interface UnNeedLoginApi {

    /**
     * 流感注射接口
     * 获取流感疫苗、狂犬疫苗注射网点
     * 接口：POST/wechat/flu/getSampling
     */
    @POST("wechat/flu/getSampling")
    suspend fun fluSampling(@Body req: FluSamplingReq): SamplePointShell

    /**
     * 流感注射接口
     * 流感注射的类型接口（狂犬疫苗型等）
     * 接口：GET/wechat/flu/typeList
     */
    @GET("wechat/flu/typeList")
    suspend fun fluTypeList(): List<VirusType>


    /**
     * 流感注射接口
     * 流感注射的省份接口
     * 接口：GET/wechat/businessProvinceV2
     */
    @GET("wechat/businessProvinceV2")
    suspend fun allProvince(): List<CityBean>

    /**
     * 通用所有疫苗接口类
     * 根据疫苗code,地区查询相关信息
     * POST /wechat/multi/getSampling
     */
    @POST("wechat/multi/getSampling")
    suspend fun multiSampling(@Body req: MultiSamplingReq): SamplePointShell

    /**
     * 通用所有疫苗接口类
     * 根据通用所有疫苗接口类
     * 接口：POST /wechat/multi/getVaccinesBriefInfo
     */
    @POST("wechat/multi/getVaccinesBriefInfo")
    suspend fun multiTypeList(@Body req: MultiVaccineTypesReq): List<MultiSubType>

    /**
     * 获取新冠疫苗接种点
     * POST /wechat/vaccine/getSampling
     */
    @POST("wechat/vaccine/getSampling")
    suspend fun covid19Sampling(@Body req: Covid19SamplingReq): SamplePointShell

    /**
     * 获取所有国家
     * 接口：GET /translate/getTargetLanguageList
     */
    @GET("translate/getTargetLanguageList")
    suspend fun allLanguage(): HealthResultCountryBean
}
