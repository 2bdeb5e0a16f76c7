/*
 * Lists membership and transcription-duration queries plus the one-day trial order, all against
 * URLConfig.baseUrl, the same base as AppApi. memberApi creates the Retrofit client lazily through
 * HttpManager on first access.
 */
package com.selritec.data.network.api

import com.selritec.data.model.MemberBenefitRsp
import com.selritec.data.model.MemberStatusRsp
import com.selritec.data.model.SelritecCardBean
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every parameter here travels as a query string value, including on the POST
 * subscribeOneDataPackage, so no call sends a body; getMemberStatus and isEffectiveDuration take
 * no arguments at all.
 */
interface MemberApi {
    /**
     * 获取用户权益状态
     */
    @GET("transcription/getMemberStatus")
    suspend fun getMemberStatus(): MemberStatusRsp

    /**
     * 获取会员权益对比详情
     */
    @GET("transcription/queryRightsCompare")
    suspend fun queryRightsCompare(@Query("packageType") packageType: String): MemberBenefitRsp

    /**
     * 获取试用套餐信息
     */
    @GET("dataPackage/getOneDayPackage")
    suspend fun getTryPackageInfo(@Query("userId") userId:String): Boolean

    /**
     * 获取有效时长
     */
    @GET("transcription/queryEffectiveRemainDuration")
    suspend fun getVaildDuration(@Query("userId") userId:String): String

    /**
     * 获取有效剩余时长是否可用
     */
    @GET("transcription/isEffectiveRemainDurationAvailable")
    suspend fun isEffectiveDuration(): Boolean

    /**
     * 订购1日试用会员
     */
    @POST("dataPackage/addOneDayPackage")
    suspend fun subscribeOneDataPackage(@Query("userId") userId:String): Any

    /**
     * 获取生效时间最早且有剩余转录时长的会员套餐
     */
    @GET("transcription/dataPackage/getInEffectFirst")
    suspend fun getInEffectFirst(@Query("userId") userId:String): SelritecCardBean

    /**
     * 获取全部在有效期内但还没用完的会员套餐
     */
    @GET("transcription/dataPackage/getALL/v2")
    suspend fun getAllMemberOrder(@Query("userId") userId:String): List<SelritecCardBean>

}

/**
 * Reading this property the first time triggers HttpManager.createApi; later reads return the
 * stored instance.
 */
val memberApi by lazy {
    HttpManager.createApi(MemberApi::class.java,URLConfig.baseUrl)
}
