/*
 * Grant type values that getToken passes to deviceLogin.
 */
package com.selritec.data.network.log

internal const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
internal const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
