/*
 * Checks services built by ServiceCreator against canned replies, with no network reached. An
 * interceptor answers every call with HTTP 200 and a given JSON body, so success or failure
 * depends only on the envelope's code. A method declared with the bare Item gets the unwrapped
 * data, or else an ApiException. A method declared as HttpResult<Item> gets the envelope itself,
 * for toResult to map.
 */
package com.selritec.common.network

import com.selritec.common.data.Result
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.http.GET

class ServiceCreatorTest {

    data class Item(val name: String)

    interface Api {
        @GET("item")
        suspend fun item(): Item

        @GET("item")
        suspend fun itemResult(): HttpResult<Item>
    }

    private fun api(body: String): Api {
        // The interceptor builds the response itself and never calls chain.proceed, so the request
        // to localhost never leaves the client.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        return ServiceCreator.create(Api::class.java, "http://localhost/", client)
    }

    @Test
    fun `the envelope is unwrapped, and a business error is thrown with its text`() = runBlocking {
        assertEquals(Item("pen"), api("""{"code":200,"message":"ok","data":{"name":"pen"}}""").item())
        try {
            // Code 3003 with null data must throw before anything returns, so reaching fail()
            // means the error went undetected.
            api("""{"code":3003,"message":"bad code","data":null}""").item()
            fail()
        } catch (e: ApiException) {
            assertEquals(3003, e.errorCode)
            // The expected message is a fixed text for code 3003, not the body's own message "bad
            // code".
            assertEquals("验证码错误或已过期", e.message)
        }
    }

    @Test
    fun `a method declared with the envelope gets it whole, and toResult maps its code`() = runBlocking {
        val error = api("""{"code":4001,"message":"no such item","data":null}""").itemResult().toResult()
        // For code 4001 the server's message is expected to pass through unchanged.
        assertEquals("no such item", (error as Result.Error).exception.message)
        // Here the item sits under "result" rather than "data", and the test still expects
        // Success(Item("cup")) from it.
        val ok = api("""{"code":200,"message":"ok","result":{"name":"cup"}}""").itemResult().toResult()
        assertEquals(Result.Success(Item("cup")), ok)
    }
}
