/*
 * Builds a Retrofit proxy for a service interface from a base URL and a caller-supplied
 * OkHttpClient, registering exactly one JSON converter per call.
 */
package com.selritec.common.network

import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 创建Retrofit Service的类
 */

object ServiceCreator {
    @JvmStatic
    fun <T> create(
            serviceClass: Class<T>,
            baseUrl: String,
            client: OkHttpClient,
            isAddCustomConverter: Boolean = true
    ): T {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .apply {
                    // The default, true, installs CustomGsonConverterFactory; passing false falls
                    // back to the stock Gson converter instead.
                    if (isAddCustomConverter) {
                        addConverterFactory(CustomGsonConverterFactory.create())
                    } else {
                        addConverterFactory(GsonConverterFactory.create())
                    }
                }
                .build().create(serviceClass)
    }
}
