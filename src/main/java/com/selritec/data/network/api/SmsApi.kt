/*
 * Declares one Retrofit suspend call that posts a string map as the request body and resumes with
 * a SendCodeRsp.
 */
package com.selritec.data.network.api

import com.selritec.data.model.SendCodeRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface SmsApi {

    /**
     * 发送验证码
     * @param req 验证码参数
     * @return 发送验证码响应结果
     */
    @POST("verifyCode/sms-verify")
    suspend fun sendVerificationCode(@Body req: Map<String, String>): SendCodeRsp

}
