/*
 * Immutable data class wrapping one reportUrl string, compared by value.
 */
package com.selritec.healthApp.repository.model

data class ReportUrlRsp(
    val reportUrl: String
)
