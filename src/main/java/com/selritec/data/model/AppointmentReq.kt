/*
 * Wraps exactly one AppointmentPerson under the field named user.
 */
package com.selritec.data.model

data class AppointmentReq(
    val user: AppointmentPerson
)
