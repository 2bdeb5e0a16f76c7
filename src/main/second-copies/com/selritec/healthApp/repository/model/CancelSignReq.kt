/*
 * Request body that names one appointment by its id.
 */
package com.selritec.healthApp.repository.model

data class CancelSignReq(
        val appointmentId:String,
)
