/*
 * Request body carrying only the id of the appointment to cancel.
 */
package com.selritec.data.model

data class CancelSignReq(
    val appointmentId: String
)
