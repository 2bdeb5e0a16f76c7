/*
 * Declares the health-side speech and translation calls: two multipart audio uploads, a lookup of
 * the language code for a location string, a poll for transcription text by file id, and the
 * target-language list. The location and fileId values go out as query parameters. Each upload
 * sends the non-null parts of its list, because Retrofit skips null entries.
 */
package com.selritec.data.network.api

import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.HealthRecordSendResultBean
import com.selritec.data.model.HealthRecordTransferTextResultBean
import com.selritec.data.model.HealthRecordTranslationBean
import com.selritec.data.model.HealthResultCountryBean
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Only the two multipart uploads carry the CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT
 * headers. To Retrofit these are ordinary request headers, so any effect they have comes from the
 * client HttpManager builds. allCountry shares its path with UnNeedLoginApi.allLanguage but runs
 * against healthAzeroUrl.
 */
interface UnNeedLoginForHealthApi {

    /**
     * 语音识别，音频转文字
     * @param parts 语音转文字参数(文件内容)
     * @return 发送结果
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @Multipart
    @POST("transcription/toText")
    suspend fun sendAudioFile(@Part parts: List<MultipartBody.Part?>): HealthRecordSendResultBean

    /**
     * 获取地区Code
     * @param location 地区
     * @return 地区code
     */
    @GET("translate/getLanguageByLocation")
    suspend fun getLanguageByRegional(@Query("location") location: String): HealthCountryBean

    /**
     * 上传文件
     * @param parts 上传文件参数
     * @return 返回上传结果
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @Multipart
    @POST("translate/transcriptions/v2")
    suspend fun getAudioFileToText(@Part parts: List<MultipartBody.Part?>): HealthRecordTranslationBean

    /**
     * 查看语音转换结果
     * @return 返回转换结果数据
     */
    @GET("transcription/getTransferText")
    suspend fun getTransferText(@Query("fileId") fileId: String): HealthRecordTransferTextResultBean

    /**
     * 查询所有国家列表
     * @return 国家列表响应结果
     */
    @GET("translate/getTargetLanguageList")
    suspend fun allCountry(): HealthResultCountryBean

}
