/*
 * Holds three strings, each nullable, so callers must handle null for any field.
 */
package com.selritec.data.model

data class MemberBean(
    val userId: String?,
    val expirationTime: String?,
    val status: String?
)
