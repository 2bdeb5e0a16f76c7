/*
 * Checks BaseRepository.fire. A block that throws becomes Result.Error with code -1 and a user
 * message chosen by the exception's type, and the loading flag stays true while the block runs and
 * turns false after it.
 */
package com.selritec.common.base

import com.selritec.common.data.Result
import com.selritec.testing.await
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val repository = object : BaseRepository() {}

    private fun messageOf(e: Exception): String? {
        // fire runs a block that only throws; awaiting the result has to give an error.
        val result = repository.fire<String> { throw e }.await() as Result.Error
        assertEquals(-1, result.exception.code)
        return result.exception.message
    }

    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `failures become error results with a message for the user`() {
        assertEquals("服务器连接失败，请检查网络后重试。", messageOf(UnknownHostException("x")))
        // SocketTimeoutException is also an IOException, yet it gets the timeout message rather
        // than the general connection one.
        assertEquals("服务器连接超时，请稍后重试。", messageOf(SocketTimeoutException("x")))
        assertEquals("服务器连接失败，请检查网络后重试。", messageOf(IOException("x")))
        // HTTP failures are told apart by status: 404 and 503 give different messages.
        assertEquals("设备异常，请稍后重试。", messageOf(httpError(404)))
        assertEquals("服务器异常，请稍后重试。", messageOf(httpError(503)))
        assertEquals("如未完成操作，请重试", messageOf(IllegalStateException("x")))
    }

    @Test
    fun `loading is shown while the block runs and hidden after`() {
        // The block waits on gate, so loading can be read while the block is still running.
        val gate = CompletableDeferred<Unit>()
        val result = repository.fire { gate.await(); Result.Success("done") }
        result.observeForever {}
        assertEquals(true, repository.loading.await())
        gate.complete(Unit)
        assertEquals(Result.Success("done"), result.await())
        assertEquals(false, repository.loading.await())
    }
}
