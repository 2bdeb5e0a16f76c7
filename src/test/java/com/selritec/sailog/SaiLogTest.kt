/*
 * Tests SaiLog's path from Timber calls to an upload. SaiLog is started with a file name, a type
 * and a LogUploadRepository, and the lines logged after that are written to a file, zipped and
 * passed to updateLog. The test's uploader unzips the single file's first entry and queues the
 * name, type and text for the test thread to check.
 */
package com.selritec.sailog

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class SaiLogTest {

    /** SaiLog is one per process, started once: this test's own, and none left for the next test to start again. */
    @Before
    @After
    fun fresh() = ReflectionHelpers.setStaticField(SaiLog::class.java, "mInstance", null)

    @Test
    fun `logged lines are written to a file, zipped and handed to the uploader`() {
        val uploads = LinkedBlockingQueue<Triple<String, String, String>>()
        SaiLog.getInstance(RuntimeEnvironment.getApplication())!!.init("mic", "SN1", object : LogUploadRepository {
            override fun updateLog(logFiles: List<File>, fileName: String, type: String, callback: LogUploadRepository.Callback) {
                val zip = logFiles.single()
                val text = ZipFile(zip).use { z -> z.getInputStream(z.entries().nextElement()).reader().readText() }
                uploads.put(Triple(fileName, type, text))
            }
        })
        Timber.d("not kept")
        // Only the info line is expected in the file: the debug line is dropped, and the %d
        // argument is formatted in.
        Timber.i("heard %d words", 3)

        // poll waits up to 10 s for the upload on another thread. It returns null on timeout,
        // which !! turns into a failure.
        val (fileName, type, text) = uploads.poll(10, TimeUnit.SECONDS)!!
        assertEquals("mic", fileName)
        assertEquals("SN1", type)
        assertTrue(text, text.contains(" I/SaiLogTest:heard 3 words\n"))
        assertTrue(text, !text.contains("not kept"))
    }
}
