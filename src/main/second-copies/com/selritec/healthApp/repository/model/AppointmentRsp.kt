/*
 * Appointment reply whose four fields are all mutable, nullable and null by default.
 */
package com.selritec.healthApp.repository.model

data class AppointmentRsp(var flag: String? = null,
                          var msg: String? = null,
                          var number: Int? = null,
                          var users: List<User>? = null)
