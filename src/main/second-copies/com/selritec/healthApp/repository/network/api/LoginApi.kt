/*
 * Retrofit suspend declarations for account endpoints: login via query parameters, binding,
 * account removal and sending an SMS verification code.
 */
package com.selritec.healthApp.repository.network.api

import com.selritec.healthApp.repository.model.BindReq
import com.selritec.healthApp.repository.model.SendCodeRequest
import com.selritec.healthApp.repository.model.SendCodeRsp
import com.selritec.healthApp.repository.model.UserBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path rather than the
 * host root.
 */
interface LoginApi {

    // 登录
    @GET("union/account/getaccount")
    suspend fun login(@QueryMap queryMap: Map<String, String?>): UserBean

    // 绑定
    @POST("union/account/bind")
    suspend fun bind(@Body bindReq: BindReq): UserBean

    // 解绑
    @POST("union/account/remove")
    suspend fun closeAccount(): Any

    // 发送验证码
    @POST("azero/account/sms-verify")
    suspend fun sendVerificationCode(@Body req: SendCodeRequest): SendCodeRsp

}
