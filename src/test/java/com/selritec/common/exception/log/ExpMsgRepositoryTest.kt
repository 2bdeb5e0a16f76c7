/*
 * Runs ExpMsgRepository against a real local data source and a fake remote one. Each test can
 * change the fake's reply through answer, and every message the fake receives is kept in uploaded.
 * The tests follow a message from insert, through the pending count and the first pending message,
 * to upload. They also check that a refused upload leaves the message pending with the right
 * error, that a throwing upload becomes an error result, and that deletion by date drops only the
 * earlier message.
 */
package com.selritec.common.exception.log

import com.selritec.common.data.Result
import com.selritec.common.exception.log.repo.AbsExpMsgRemoteDataSource
import com.selritec.common.exception.log.repo.ExpMsgLocalDataSource
import com.selritec.common.exception.log.repo.ExpMsgRepository
import com.selritec.common.exception.log.repo.ExpMsgViewModel
import com.selritec.common.network.CommonRsp
import com.selritec.common.network.HttpResult
import com.selritec.testing.await
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpMsgRepositoryTest {

    /**
     * The default reply, status 200 with result "1", counts as a successful upload in these tests.
     */
    private var answer: () -> HttpResult<CommonRsp> = { HttpResult(200, "ok", CommonRsp("1", "ok")) }
    private val uploaded = mutableListOf<ExpMsg>()
    private val repository = ExpMsgRepository(
        ExpMsgLocalDataSource(RuntimeEnvironment.getApplication()),
        object : AbsExpMsgRemoteDataSource() {
            override suspend fun uploadExpMsg(expMsg: ExpMsg): HttpResult<CommonRsp> {
                uploaded += expMsg
                return answer()
            }
        })

    @Test
    fun `from the view model's start a message is queued, then uploaded`() = runBlocking {
        // The view model is created bare and then given the repository through init.
        val model = ExpMsgViewModel().apply { init(repository) }
        val msg = ExpMsg("a0", "2026-12-01")
        model.insertExpMsg(msg)
        val end = System.currentTimeMillis() + 5000
        // The row from the view model's insert is not assumed to be there yet, so the test polls
        // the count every 10 ms for up to 5 s.
        while (repository.getUnUploadExpMsgsCount() == 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(msg, repository.getFirstUnUploadExpMsg())
        assertTrue(model.uploadExpMsg(msg).await() is Result.Success)
        assertEquals(listOf(msg), uploaded)
        assertEquals(0, repository.getUnUploadExpMsgsCount())
    }

    @Test
    fun `a message is stored, uploaded, and then no longer pending`() = runBlocking {
        val msg = ExpMsg("a1", "2026-12-01")
        repository.insertExpMsg(msg)
        assertEquals(1, repository.getUnUploadExpMsgsCount())
        assertEquals(msg, repository.getFirstUnUploadExpMsg())

        // A successful upload has to take the message out of the pending count.
        val result = repository.uploadExpMsgNow(msg).await()

        assertTrue(result is Result.Success)
        assertEquals(listOf(msg), uploaded)
        assertEquals(0, repository.getUnUploadExpMsgsCount())
        assertNull(repository.getFirstUnUploadExpMsg())
    }

    @Test
    fun `a refused upload keeps the message pending and gives the reason`() = runBlocking {
        val msg = ExpMsg("a2", "2026-12-01")
        repository.insertExpMsg(msg)

        // 3006 is a code the repository has its own message for, so the server's "busy" text is
        // replaced.
        answer = { HttpResult(3006, "busy", CommonRsp("0", "")) }
        val listed = repository.uploadExpMsgNow(msg).await() as Result.Error
        assertEquals(3006, listed.exception.code)
        assertEquals("系统繁忙，请稍候再试", listed.exception.message)

        // A code without its own message passes the server's text through unchanged.
        answer = { HttpResult(4999, "server says no", CommonRsp("0", "")) }
        val unlisted = repository.uploadExpMsgNow(msg).await() as Result.Error
        assertEquals("server says no", unlisted.exception.message)

        // Neither refusal marks the message as uploaded, so it is still the first one pending.
        assertEquals(1, repository.getUnUploadExpMsgsCount())
        assertEquals(msg, repository.getFirstUnUploadExpMsg())
    }

    @Test
    fun `an upload that throws becomes an error result`() = runBlocking {
        answer = { throw IOException("unreachable") }
        // The throwing remote call is caught and turned into code -1 with the exception's own
        // message.
        val result = repository.uploadExpMsg(ExpMsg("a3", "2026-12-01")) as Result.Error
        assertEquals(-1, result.exception.code)
        assertEquals("unreachable", result.exception.message)
    }

    @Test
    fun `old messages are deleted by date`() = runBlocking {
        repository.insertExpMsg(ExpMsg("old", "2026-11-30"))
        repository.insertExpMsg(ExpMsg("new", "2026-12-02"))
        // Only the message dated before the given date is removed; the later one stays pending.
        repository.deleteExpMsgsBeforeData("2026-12-01")
        assertEquals(1, repository.getUnUploadExpMsgsCount())
        assertEquals("new", repository.getFirstUnUploadExpMsg()?.id)
    }
}
