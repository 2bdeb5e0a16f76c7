/*
 * Pairs an id with a requestId that defaults to a fresh random UUID string for each instance.
 */
package com.selritec.data.model

import java.util.UUID

data class DeleteNatAppointmentReq(
    val id: String,
    val requestId : String = UUID.randomUUID().toString(),
)
