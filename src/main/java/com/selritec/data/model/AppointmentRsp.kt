/*
 * Holds flag, msg, a number and a User list, all null by default.
 */
package com.selritec.data.model

data class AppointmentRsp(
    var flag: String? = null,
    var msg: String? = null,
    var number: Int? = null,
    var users: List<User>? = null
)
