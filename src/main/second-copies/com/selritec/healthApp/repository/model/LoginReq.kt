/*
 * Login request carrying the user's credentials, the device ID and the IMSI.
 */
package com.selritec.healthApp.repository.model

import com.selritec.healthApp.LoginInfoStore
import java.util.UUID

/**
 * Each construction draws a new UUID and reads LoginInfoStore.register at that moment.
 */
data class LoginReq(
    val username: String,
    val password: String,
    val deviceId: String,
    val imsi: String,
    val version: String = "1.0.0",  //版本号
    val requestId: String = UUID.randomUUID().toString(),
    val register: Int = LoginInfoStore.register
)
