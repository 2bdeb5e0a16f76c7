/*
 * Request by appointment id; requestId defaults to a fresh random UUID string.
 */
package com.selritec.data.model

import java.util.UUID

data class DeleteMultiAppointmentReq(val appoId: String, val requestId: String = UUID.randomUUID().toString())
