/*
 * Checks two sides of the heartbeat under Robolectric on the test Application. First, one run of
 * HeartBeatWorker ends in a call to the HeartBeatRunnable registered with HeartBeatManager, but
 * only after the main looper is idled. Second, HeartBeatManager.start called twice leaves a single
 * enqueued job under the tag "HeartBeatManager", and stop cancels that job.
 */
package com.selritec.common.heartbeat

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeartBeatTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `the worker's broadcast reaches the receiver, which runs the heartbeat`() {
        // A latch of one counts the single expected run. If nothing counts it down, the await
        // below fails the test after 5 s.
        val beat = CountDownLatch(1)
        // The runnable is registered before the worker runs, so it is in place when the work
        // arrives.
        HeartBeatManager.setHeartBeat(object : HeartBeatManager.HeartBeatRunnable {
            override suspend fun run() = beat.countDown()
        })
        val worker = TestListenableWorkerBuilder<HeartBeatWorker>(context).build()
        // The worker's success says nothing about the runnable. That is checked only after the
        // looper runs.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // Robolectric holds work posted to the main looper until it is idled, so without this step
        // the latch would just wait out its 5 s.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(beat.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun `start enqueues one periodic heartbeat and stop cancels it`() {
        // The host's part: on a device androidx.startup initializes WorkManager before the app runs.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // The second call is what the single-entry assertion below guards: a repeated start must
        // not add a second job.
        HeartBeatManager.start(context)
        HeartBeatManager.start(context)
        val work = WorkManager.getInstance(context).getWorkInfosByTag("HeartBeatManager")
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.get().map { it.state })
        // The same single entry is expected to turn CANCELLED, since cancelled work can still be
        // found by its tag.
        HeartBeatManager.stop(context)
        val cancelled = WorkManager.getInstance(context).getWorkInfosByTag("HeartBeatManager")
        assertEquals(listOf(WorkInfo.State.CANCELLED), cancelled.get().map { it.state })
    }
}
