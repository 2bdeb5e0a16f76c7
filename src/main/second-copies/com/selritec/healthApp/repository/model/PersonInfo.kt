/*
 * Describes a person; every field has a default, so any of them may be left out.
 */
package com.selritec.healthApp.repository.model

import java.util.UUID

/**
 * Each instance built without a requestId gets a new random UUID string; cardType and status
 * default to -1.
 */
data class PersonInfo(
    val requestId: String = UUID.randomUUID().toString(),
    val cardNumber: String = "",//证件号
    val cardType: Int = -1,//证件类型
    val status: Int = -1,
    val personName: String = "",
    val telephone: String = "",//手机号
    val userInfoUserId: String? = ""
)
