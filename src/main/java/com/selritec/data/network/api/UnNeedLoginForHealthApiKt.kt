/*
 * Lazily builds the health client on healthAzeroUrl with "client_type_default". Because the
 * default lazy mode is synchronized, concurrent first callers get the same instance.
 */
@file:JvmName("UnNeedLoginForHealthApiKt")

package com.selritec.data.network.api

import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

val unNeedLoginForHealthApi: UnNeedLoginForHealthApi by lazy {
    HttpManager.createApi(
        UnNeedLoginForHealthApi::class.java,
        URLConfig.healthAzeroUrl,
        "client_type_default"
    )
}
