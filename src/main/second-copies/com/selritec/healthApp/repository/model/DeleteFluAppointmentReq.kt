/*
 * Request to delete an appointment by card id, name and id; each instance gets a new random UUID
 * request id unless one is given.
 */
package com.selritec.healthApp.repository.model

import java.util.UUID

data class DeleteFluAppointmentReq(val cardId: String,
                              val name: String,
                              val id: String,
                              val requestId: String = UUID.randomUUID().toString())
