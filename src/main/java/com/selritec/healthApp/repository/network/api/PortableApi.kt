/*
 * Declares the heartbeat call for the scan-code service. The caller passes the whole Authorization
 * header value itself, and the reply comes wrapped in HttpResult.
 */
package com.selritec.healthApp.repository.network.api

import com.selritec.common.network.HttpResult
import com.selritec.data.model.HeartbeatReq
import com.selritec.data.model.HeartbeatRes
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 共用的核酸检测扫码接口
 */
interface PortableApi {
    @POST("/nat/v1/scanCode/checkHeart")
    suspend fun heartbeat(@Header("Authorization") header: String,
                          @Body heartbeatReq: HeartbeatReq): HttpResult<HeartbeatRes>
}
