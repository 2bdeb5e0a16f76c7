/*
 * Declares the photo upload, image address, registration, work information and job list calls
 * against URLConfig.faceUrl; faceApi builds the client lazily on first read.
 */
package com.selritec.data.network.api

import com.selritec.data.model.ImageBean
import com.selritec.data.model.JobBean
import com.selritec.data.model.RegisterFaceReq
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FaceApi{
    /**
     * Sends a single multipart part, unlike the list of parts in AudioTranslateApi.
     */
    @Multipart
    @POST("people/wechat/uploadPeoplePhoto")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ImageBean

    /**
     * The map is posted as the request body and the response is read as a bare String.
     */
    @POST("people/wechat/getWechatUrl")
    suspend fun getImageUrl(@Body file: Map<String, String>): String

    @POST("people/wechat/registerWechatWork")
    suspend fun registerFace(@Body file: RegisterFaceReq): Any

    @POST("people/wechat/getWorkInfo")
    suspend fun getWorkInfo(@Body file: Map<String, String>): Any

    @POST("people/wechat/getJobList")
    suspend fun getJobList(@Body file: Map<String, String>): List<JobBean>
}

val faceApi by lazy {
    HttpManager.createApi(FaceApi::class.java, URLConfig.faceUrl)
}
