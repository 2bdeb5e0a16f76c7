/*
 * Wraps the login API for sending a code, logging in with phone and code, binding a phone and
 * closing the account. Each is a suspend call that returns the API reply unchanged.
 */
package com.selritec.healthApp.repository

import com.selritec.healthApp.repository.model.BindReq
import com.selritec.healthApp.repository.model.SendCodeRequest
import com.selritec.healthApp.repository.model.SendCodeRsp
import com.selritec.healthApp.repository.model.UserBean
import com.selritec.healthApp.repository.network.api.getLoginApi

object UserRepository {
    
    // 发送短信验证码
    suspend fun sendVerificationCode(phone: String): SendCodeRsp {
        return getLoginApi().sendVerificationCode(SendCodeRequest(phone))
    }
    
    // 登录
    suspend fun login(phone: String, code: String): UserBean {
        // Login sends a plain map keyed "phone" and "code" rather than a request model.
        val map = mapOf(
            "phone" to phone,
            "code" to code
        )
        return getLoginApi().login(map)
    }
    
    // 绑定手机
    suspend fun bind(phone: String): UserBean {
        // The phone is inserted into a hand-built JSON string under "phoneNumber", and that string
        // becomes BindReq's payload.
        val msg = "{\"phoneNumber\":\"$phone\"}"
        return getLoginApi().bind(BindReq(msg))
    }
    
    // 注销
    suspend fun closeAccount(): Any {
        return getLoginApi().closeAccount()
    }
}
