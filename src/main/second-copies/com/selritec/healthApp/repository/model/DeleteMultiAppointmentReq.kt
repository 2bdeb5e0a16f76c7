/*
 * Deletion request by appointment id; each instance gets a new random UUID request id unless one
 * is given.
 */
package com.selritec.healthApp.repository.model

import java.util.UUID

data class DeleteMultiAppointmentReq(val appoId: String, val requestId: String = UUID.randomUUID().toString())
