/*
 * Immutable data class wrapping one detCode string, compared by value.
 */
package com.selritec.healthApp.repository.model

data class ReportUrlRep(
    val detCode: String
)
