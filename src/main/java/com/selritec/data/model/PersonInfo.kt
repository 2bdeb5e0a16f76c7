/*
 * Describes a person; each instance gets a random UUID requestId, and omitted codes default to -1.
 */
package com.selritec.data.model

import java.util.UUID

data class PersonInfo(
    val requestId: String = UUID.randomUUID().toString(),
    val cardNumber: String = "",
    val cardType: Int = -1,
    val status: Int = -1,
    val personName: String = "",
    val telephone: String = "",
    val userInfoUserId: String? = ""
)
