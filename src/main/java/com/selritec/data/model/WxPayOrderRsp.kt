/*
 * Holds seven immutable string fields of a payment order response; backticks let one property use
 * the Kotlin keyword package as its name.
 */
package com.selritec.data.model

data class WxPayOrderRsp(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
