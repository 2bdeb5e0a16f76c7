/*
 * Mutable token response holder: absent strings stay null, and code and expires_in default to 0.
 */
package com.selritec.data.model

data class DeviceLoginRsp(
    var code: Int = 0,
    var message: String? = null,
    var access_token : String? = null,
    var refresh_token: String? = null,
    var token_type : String ?= null,
    var expires_in: Int = 0,
)
