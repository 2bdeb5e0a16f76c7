/*
 * Card number check request; cardType defaults to "1", telephone to null.
 */
package com.selritec.data.model

data class CarderNoCheckReq(
    val cardNumber: String,
    val name: String,
    val cardType: String? = "1",
    val telephone: String? = null
)
