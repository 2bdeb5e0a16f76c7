/*
 * Builds a second client on the account base URL, separate from uniaccountApi and distinguished by
 * the "client_type_default_ai" argument.
 */
@file:JvmName("UniaccountForAiApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val uniaccountForAiApi: UniaccountForAiApi by lazy {
    HttpManager.createApi(UniaccountForAiApi::class.java, URLConfig.uniAccountUrl, "client_type_default_ai")
}
