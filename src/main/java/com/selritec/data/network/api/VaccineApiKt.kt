/*
 * Lazily builds the VaccineApi client on the main base URL with no third HttpManager argument.
 */
@file:JvmName("VaccineApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val vaccineApi: VaccineApi by lazy {
    HttpManager.createApi(VaccineApi::class.java, URLConfig.baseUrl)
}
