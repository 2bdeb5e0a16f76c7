/*
 * Builds the SmsApi client lazily on the account base URL, passing HttpManager the extra
 * "client_type_sms" argument.
 */
@file:JvmName("SmsApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val smsApi: SmsApi by lazy {
    HttpManager.createApi(SmsApi::class.java, URLConfig.uniAccountUrl, "client_type_sms")
}
