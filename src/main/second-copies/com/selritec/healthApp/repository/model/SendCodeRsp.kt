/*
 * Immutable data class holding expire_in as a string, not a number.
 */
package com.selritec.healthApp.repository.model

data class SendCodeRsp(
    val expire_in: String
)
