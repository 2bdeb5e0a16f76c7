/*
 * Exposes one shared OkHttp client whose calls may each last twenty minutes and whose request and
 * response summary lines go to Logger.
 */
@file:JvmName("Client")

package com.selritec.common.network

import com.selritec.common.utils.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

private val globalHttpClient: OkHttpClient = OkHttpClient.Builder()
    .callTimeout(20, TimeUnit.MINUTES)
    .addInterceptor(HttpLoggingInterceptor {
        Logger.d(it)
    }.setLevel(HttpLoggingInterceptor.Level.BASIC))
    .build()

fun globalHttpClient(): OkHttpClient = globalHttpClient
