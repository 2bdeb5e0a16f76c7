@file:JvmName("ApiGetters")

package com.selritec.data.network.api

/** The services under the names that their callers use. */
fun getAppApi() = appApi
fun getAudioTranslateApi() = audioTranslateApi
fun getTextTranslateApi() = textTranslateApi
fun getUnNeedLoginApi() = unNeedLoginApi
fun getUnNeedLoginForHealthApi() = unNeedLoginForHealthApi
fun getUniaccountApi() = uniaccountApi
