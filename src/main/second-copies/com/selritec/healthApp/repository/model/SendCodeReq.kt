/*
 * Immutable data class carrying a single phone string.
 */
package com.selritec.healthApp.repository.model

data class SendCodeReq(
    val phone: String
)
