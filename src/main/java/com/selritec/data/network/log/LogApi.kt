/*
 * Retrofit interface that uploads a single log file as a multipart POST. The caller supplies the
 * full Authorization header value, a map of extra text parts, and the file part.
 */
package com.selritec.data.network.log

import com.selritec.common.network.HttpResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface LogApi {
    @Multipart
    @POST("v2/upload/log")
    suspend fun uploadLog(
        @Header("Authorization") token: String,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): HttpResult<Any>
}
