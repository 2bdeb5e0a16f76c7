package com.selritec.data.network.log

/**
 * The grant_type values that deviceLogin sends in DeviceParameter.
 */
private const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
private const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
