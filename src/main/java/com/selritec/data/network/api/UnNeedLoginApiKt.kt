/*
 * Builds the no-login client once on first use, on the main base URL with the
 * "client_type_no_login" argument.
 */
@file:JvmName("UnNeedLoginApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val unNeedLoginApi: UnNeedLoginApi by lazy {
    HttpManager.createApi(UnNeedLoginApi::class.java, URLConfig.baseUrl, "client_type_no_login")
}
