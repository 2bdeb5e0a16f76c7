/*
 * Lets a single request override the client's connect, read and write timeouts through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, whose values are milliseconds. A
 * missing or empty header keeps the chain's current value.
 */
package com.selritec.healthApp.repository.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val connectTimeout = chain.connectTimeoutMillis()
        val readTimeout = chain.readTimeoutMillis()
        val writeTimeout = chain.writeTimeoutMillis()

        val request = chain.request()
        val newConnectTimeout = request.header(CONNECT_TIMEOUT)
        val newReadTimeout = request.header(READ_TIMEOUT)
        val newWriteTimeout = request.header(WRITE_TIMEOUT)

        // For example, a READ_TIMEOUT header of "30000" gives a 30-second read timeout for this
        // call only. A non-numeric value makes toInt throw, and the headers still go out with the
        // request.
        return chain.withConnectTimeout(
            if (newConnectTimeout.isNullOrEmpty()) connectTimeout else newConnectTimeout.toInt(),
            TimeUnit.MILLISECONDS
        )
            .withReadTimeout(
                if (newReadTimeout.isNullOrEmpty()) readTimeout else newReadTimeout.toInt(),
                TimeUnit.MILLISECONDS
            )
            .withWriteTimeout(
                if (newWriteTimeout.isNullOrEmpty()) writeTimeout else newWriteTimeout.toInt(),
                TimeUnit.MILLISECONDS
            )
            .proceed(request)
    }
}
