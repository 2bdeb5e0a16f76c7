package com.selritec.healthApp.repository.network.service

import com.selritec.data.network.HttpManager
import okhttp3.Request
import okhttp3.Response

/**
 * The older screens' account service: a blocking login again for [RefreshTokenInterceptor], on the
 * legacy account host (LoginApi's "union/account/getaccount"), through the app's default client.
 */
object NatService {
    private const val LOGIN_URL = "https://api-service.accounts.example/uni-account/v1/union/account/getaccount"

    fun syncLogin(): Response =
        HttpManager.getClient("client_type_default").newCall(Request.Builder().url(LOGIN_URL).build()).execute()
}
