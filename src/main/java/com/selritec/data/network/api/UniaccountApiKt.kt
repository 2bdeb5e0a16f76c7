/*
 * Lazily builds the account client on the account base URL with no third HttpManager argument,
 * unlike the SMS client on the same URL.
 */
@file:JvmName("UniaccountApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val uniaccountApi: UniaccountApi by lazy {
    HttpManager.createApi(UniaccountApi::class.java, URLConfig.uniAccountUrl)
}
