/*
 * Lazily builds the WritingApi client on the writing base URL, creating it once at first access.
 */
@file:JvmName("WritingApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val writingApi: WritingApi by lazy {
    HttpManager.createApi(WritingApi::class.java, URLConfig.writingUrl)
}
