/*
 * Drives LogRepository.updateLog with one 64-byte zip in the cache directory against BackendTest's
 * server. The callback's outcome is collected in a blocking queue. The test then checks the single
 * upload the server recorded, and that the file is gone.
 */
package com.selritec.data.network.log

import com.selritec.personalcenter.BackendTest
import com.selritec.sailog.LogUploadRepository
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** SaiLog's uploader logs the device in and uploads each zipped log, which then leaves the disk. */
@RunWith(RobolectricTestRunner::class)
class LogRepositoryTest : BackendTest() {

    @Test
    fun `a log file is uploaded with the device's token and then deleted`() {
        // The bytes 0..63 give the size 64 that the recorded upload must report.
        val zip = File(RuntimeEnvironment.getApplication().cacheDir, "log-1.zip").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val results = LinkedBlockingQueue<String>()
        LogRepository.updateLog(listOf(zip), "mic", "SN1", object : LogUploadRepository.Callback {
            override fun success() { results.put("success") }
            override fun error() { results.put("error") }
        })
        // poll returns null after 10 s, which fails just as an "error" would.
        assertEquals("success", results.poll(10, TimeUnit.SECONDS))
        // single() fails on zero uploads as well as on more than one.
        val upload = server.uploadedLogs.single()
        // The test expects "mic_pro" for both brand and type, although "mic" was passed in.
        assertEquals(listOf("log-1.zip", 64, "mic_pro", "mic_pro"), listOf(upload["name"], upload["size"], upload["brand"], upload["type"]))
        assertFalse(zip.exists())
    }
}
