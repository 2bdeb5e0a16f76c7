/*
 * Uploads audio as multipart parts to the asr path through a client built by
 * HttpManager.createAudioToTextHeaderApi.
 */
package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AudioTranslateApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root.
     */
    @Multipart
    @POST("/asr")
    suspend fun getAudioFileToText(@Part file: List<MultipartBody.Part>): Any
}

val audioTranslateApi by lazy {
    HttpManager.createAudioToTextHeaderApi(AudioTranslateApi::class.java, URLConfig.audioTranslateUrl)
}
