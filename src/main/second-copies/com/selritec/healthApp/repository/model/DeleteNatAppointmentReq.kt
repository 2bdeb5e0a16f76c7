/*
 * Deletion request by id; each instance gets a new random UUID request id unless one is given.
 */
package com.selritec.healthApp.repository.model

import java.util.UUID

data class DeleteNatAppointmentReq(val id: String, val requestId: String = UUID.randomUUID().toString())
