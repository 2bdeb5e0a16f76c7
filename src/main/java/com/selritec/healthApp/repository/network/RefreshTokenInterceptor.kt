/*
 * Checks each successful response body for an application-level code of 401. When it finds one, it
 * fetches a new token through NatService.syncLogin, stores it in the shared natToken and resends
 * the request with a fresh Bearer Authorization header. URLs containing "login" or "logout" skip
 * the check. Reading the body consumes it, so the other paths rebuild the response from the
 * buffered JSON string.
 */
package com.selritec.healthApp.repository.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selritec.common.network.HttpResult
import com.selritec.common.network.natToken
import com.selritec.common.utils.Logger
import com.selritec.healthApp.repository.network.service.NatService
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class RefreshTokenInterceptor : Interceptor {

    val gson: Gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is always sent first; the URL and status checks only decide what happens to
        // its response.
        val response = chain.proceed(request)
        val url = request.url.toString()
        if (url.contains("login") || url.contains("logout")) {
            Logger.d("login request")
            return response
        }

        // request failed
        if (!response.isSuccessful) {
            Logger.e("logout request failed, cannot check code.")
            return response
        }

        // clone response as json string
        val json = response.body?.string()
        // Falls back to JSON with UTF-8 when the body declares no media type, so the rebuilt body
        // still carries one.
        val contentType = if (response.body?.contentType() != null) response.body?.contentType()
        else "application/json;charset=utf-8".toMediaTypeOrNull()

        // Stays -1 when the body is not valid JSON, which sends it down the plain rebuild path at
        // the end.
        var code = -1
        try {
            code = gson.fromJson(json, HttpResult::class.java).code
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        // This is the "code" field inside the body, not the HTTP status, since non-2xx responses
        // already returned above.
        if (code == 401) {
            // 获取 Token
            natToken = syncLoginGetToken()
            if (natToken.isNullOrEmpty()) {
                // token refresh failed, return the original 401 response
                return response.newBuilder()
                    .body(json!!.toResponseBody(contentType))
                    .build()
            }
            val builder = chain.request().newBuilder()
            // remove old and auto add Token
            builder.removeHeader("Authorization").addHeader("Authorization", "Bearer $natToken")
            // This second response is returned without checking its code, so each call refreshes
            // at most once.
            return chain.proceed(builder.build())
        }
        // clone response as received. 1:不采用原来的重新创建
        return response.newBuilder().body(json!!.toResponseBody(contentType)).build()
    }

    /**
     * Returns result.token only when the login reply's code is 200. Any other code or any thrown
     * error, such as a missing result object, yields "", which intercept treats as a failed
     * refresh.
     */
    private fun syncLoginGetToken(): String {
        Logger.d("loginGetToken")
        try {
            val natResponse = NatService.syncLogin()
            val result = natResponse.body?.string()
            val json = JSONObject(result!!)
            val code = json.optInt("code")
            return if (code == 200) {
                // Token 在这里获取
                json.optJSONObject("result").optString("token")
            } else ""
        } catch (e: Exception) {
            Logger.e("loginGetToken error ${e.message}")
        } catch (e: Throwable) {
        }
        return ""
    }

}
