package com.selritec.data.network

import com.selritec.common.network.ServiceCreator
import com.selritec.common.utils.Logger
import com.selritec.data.sp.SpUtil
import com.tencent.mmkv.MMKV
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the app's HTTP clients, one per client type, and the Retrofit services on them.
 *
 * Client types: "client_type_default", "client_type_default_ai" and "client_type_sms" send the
 * login token as "Authorization: Bearer <token>"; "client_type_no_login" and
 * "client_type_no_header" send no app header.
 *
 * Setting: the system property [LOCAL_BASE_URL] (empty by default). When it holds a base URL on
 * this machine, every request goes to that scheme, host and port, its path and query kept.
 */
object HttpManager {

    const val LOCAL_BASE_URL = "selritec.localBaseUrl"

    private const val CLIENT_TYPE_DEFAULT = "client_type_default"

    private val clients = HashMap<String, OkHttpClient>()
    private val longClients = HashMap<String, OkHttpClient>()

    /** Stable id of this installation, kept across starts. */
    val deviceId: String by lazy {
        val kv = MMKV.defaultMMKV()
        kv.decodeString("deviceId") ?: UUID.randomUUID().toString().also { kv.encode("deviceId", it) }
    }

    fun <T> createApi(
        service: Class<T>,
        baseUrl: String,
        clientType: String = CLIENT_TYPE_DEFAULT,
        isAddCustomConverter: Boolean = true
    ): T = ServiceCreator.create(service, baseUrl, getClient(clientType), isAddCustomConverter)

    /** The speech-to-text service answers in its own format: plain Gson, no login header. */
    fun <T> createAudioToTextHeaderApi(service: Class<T>, baseUrl: String): T =
        ServiceCreator.create(service, baseUrl, getLongClient("client_type_no_header"), false)

    @Synchronized
    fun getClient(clientType: String): OkHttpClient =
        clients.getOrPut(clientType) { build(clientType, 30) }

    /** For uploads and streams: long read and write timeouts. */
    @Synchronized
    fun getLongClient(clientType: String): OkHttpClient =
        longClients.getOrPut(clientType) { build(clientType, 120) }

    private fun build(clientType: String, timeoutSeconds: Long): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(localBaseInterceptor)
        if (clientType != "client_type_no_login" && clientType != "client_type_no_header") {
            builder.addInterceptor(Interceptor { chain ->
                val token = SpUtil.getToken()
                val request = chain.request()
                chain.proceed(
                    if (token.isNullOrBlank()) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            })
        }
        return builder.addInterceptor(HttpLoggingInterceptor { Logger.d(it) }
            .setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
    }

    private val localBaseInterceptor = Interceptor { chain ->
        val request = chain.request()
        val base = System.getProperty(LOCAL_BASE_URL).orEmpty()
        if (base.isEmpty()) {
            chain.proceed(request)
        } else {
            val local = base.toHttpUrl()
            val url = request.url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()
            chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
