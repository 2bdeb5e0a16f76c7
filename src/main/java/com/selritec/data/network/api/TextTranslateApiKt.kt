/*
 * Lazily builds one TextTranslateApi client on the main base URL, and every caller shares it after
 * first access.
 */
@file:JvmName("TextTranslateApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val textTranslateApi: TextTranslateApi by lazy {
    HttpManager.createApi(TextTranslateApi::class.java, URLConfig.baseUrl)
}
