/*
 * Wraps one detCode string as a single-field data class with no logic.
 */
package com.selritec.data.model

data class ReportUrlRep(val detCode: String)
