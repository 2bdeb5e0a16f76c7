/*
 * Checks RefreshTokenInterceptor on a client of its own: a heartbeat sent with a stale bearer
 * token is answered by renewing the token and resending the call. login() runs first so a user is
 * stored. The asserts then check three things: the final reply, the token kept in SpUtil, and how
 * often the server saw the heartbeat.
 */
package com.selritec.healthApp.repository.network

import com.selritec.common.network.ServiceCreator
import com.selritec.common.network.natToken
import com.selritec.data.model.HeartbeatReq
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.repository.network.api.PortableApi
import com.selritec.personalcenter.BackendTest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With the heartbeat call: a NAT-service reply of code 401 brings a new token, and the call is sent again with it. */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenInterceptorTest : BackendTest() {

    @Test
    fun `a stale token is renewed by a login and the heartbeat is resent once`() = runBlocking {
        login()
        val client = OkHttpClient.Builder().addInterceptor(RefreshTokenInterceptor()).build()
        val api = ServiceCreator.create(PortableApi::class.java, server.baseUrl, client)
        // The stale token forces the renewal path; the reply checked below is the one from the
        // resent call.
        val reply = api.heartbeat("Bearer stale", HeartbeatReq("T1"))
        assertEquals(200, reply.code)
        // The token saved in SpUtil is the renewed one, and the server recorded the heartbeat
        // exactly once, so the stale attempt was not counted.
        assertEquals(SpUtil.getToken(), natToken)
        assertEquals(listOf("T1"), server.health.heartbeats)
    }
}
