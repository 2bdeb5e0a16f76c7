/*
 * onCheck and onFeedback each join the configured server's base URL with a path and hand the
 * result to send. send rewrites the URL through toLocal, signs it with a fresh timestamp and
 * nonce, and enqueues it on one lazily built OkHttpClient. The response handler reads the body
 * first. It then rejects read failures, non-2xx statuses and unparsable JSON, in that order,
 * before it looks at the envelope's code.
 */
package com.selritec.supdate.core.service

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selritec.data.network.HttpManager
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.core.Callback
import com.selritec.supdate.core.IUpdateApi
import com.selritec.supdate.data.CHECK_PATH
import com.selritec.supdate.data.FEEDBACK_PATH
import com.selritec.supdate.data.Server
import com.selritec.supdate.data.UPDATE_BASE_URL_FAT
import com.selritec.supdate.data.UPDATE_BASE_URL_PRO
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Utils
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The update server's API over OkHttp: the check (GET CHECK_PATH?version=<installed>) and the
 * upgrade feedback (POST FEEDBACK_PATH, JSON), both signed like the APK download (x-sai-timestamp,
 * x-sai-nonce, Authorization: SaiMac). The server answers in the envelope {code, message, data};
 * on code 200 the callback gets `data` as JSON (for the check, the bare UpdateBean), else the
 * message. Callbacks run on OkHttp's threads.
 */
class OkHttpSUpdateApi : IUpdateApi {

    companion object {
        /**
         * The app's server setting (the system property HttpManager.LOCAL_BASE_URL, empty by
         * default): when set, [url] goes to its scheme, host and port, path and query kept.
         */
        fun toLocal(url: HttpUrl): HttpUrl {
            // orEmpty turns an unset property (null) into "", so an absent setting and an empty
            // one both leave the url as it is.
            val base = System.getProperty(HttpManager.LOCAL_BASE_URL).orEmpty()
            if (base.isEmpty()) {
                return url
            }
            // toHttpUrl throws IllegalArgumentException for a malformed base, and the base's path
            // and query are ignored. HttpUrl.port reports the scheme's default when the base names
            // none, so an https base without a port sends requests to port 443.
            val local = base.toHttpUrl()
            return url.newBuilder().scheme(local.scheme).host(local.host).port(local.port).build()
        }
    }

    /**
     * Built on first use and shared by every request of this instance; connects time out after 15
     * seconds and reads after 30.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    override fun onCheck(callback: Callback) {
        val config = SUpdateManager.instance.config
        // addQueryParameter encodes config.version, so characters such as spaces or plus signs
        // reach the server intact.
        val url = (baseUrl() + CHECK_PATH).toHttpUrl().newBuilder()
            .addQueryParameter("version", config.version)
            .build()
        send(url, null, callback)
    }

    override fun onFeedback(version: String, duration: Long, updateRes: Int, description: String, callback: Callback) {
        // Serializes to one compact JSON object with numbers unquoted; for example, a duration of
        // 3000 becomes "duration":3000.
        val body = JsonObject().apply {
            addProperty("version", version)
            addProperty("duration", duration)
            addProperty("updateRes", updateRes)
            addProperty("description", description)
        }
        send((baseUrl() + FEEDBACK_PATH).toHttpUrl(), body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()), callback)
    }

    private fun baseUrl() =
        if (SUpdateManager.instance.config.server == Server.FAT) UPDATE_BASE_URL_FAT else UPDATE_BASE_URL_PRO

    private fun send(url: HttpUrl, body: RequestBody?, callback: Callback) {
        // The timestamp and nonce are made once and used both in the headers and in
        // generateAuthorization, so the signature covers the exact values the server receives;
        // each request gets a new pair.
        val timestamp = System.currentTimeMillis().toString()
        val nonce = UUID.randomUUID().toString()
        val request = Request.Builder()
            .url(toLocal(url))
            .header("x-sai-timestamp", timestamp)
            .header("x-sai-nonce", nonce)
            .header("Authorization", Utils.generateAuthorization(SUpdateManager.instance.config, timestamp, nonce))
            .apply { if (body != null) post(body) }
            .build()
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    // The body is read before the status check, and use closes the response
                    // whether reading succeeds or throws.
                    response.use { it.body?.string().orEmpty() }
                } catch (e: IOException) {
                    callback.onError(e.message ?: e.toString())
                    return
                }
                if (!response.isSuccessful) {
                    // Non-2xx answers report only the status, for example "HTTP 503", and the body
                    // text is dropped.
                    callback.onError("HTTP ${response.code}")
                    return
                }
                val envelope = try {
                    // asJsonObject throws when the text is valid JSON but not an object, such as
                    // an array or a bare string, and this catch covers that case too.
                    JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    LogUtils.e("bad answer: $text")
                    callback.onError("bad answer")
                    return
                }
                // A missing code gives null, which is not 200, so the else branch runs; if message
                // is missing as well, the error reads "code null".
                if (envelope.get("code")?.asInt == 200) {
                    callback.onSuccess(envelope.get("data").toString())
                } else {
                    callback.onError(envelope.get("message")?.asString ?: "code ${envelope.get("code")}")
                }
            }
        })
    }
}
