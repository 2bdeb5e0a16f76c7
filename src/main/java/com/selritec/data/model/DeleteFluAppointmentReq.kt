package com.selritec.data.model

import java.util.UUID

/** Flu 取消预约 */
data class DeleteFluAppointmentReq(
    val cardId: String,
    val name: String,
    val id: String,
    val requestId: String = UUID.randomUUID().toString()
)
