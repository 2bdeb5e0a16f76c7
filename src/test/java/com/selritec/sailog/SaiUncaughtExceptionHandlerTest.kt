package com.selritec.sailog

import android.os.Process
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess
import timber.log.Timber

/** An uncaught crash is logged through Timber (so into SaiLog's file), then the process ends. */
@RunWith(RobolectricTestRunner::class)
class SaiUncaughtExceptionHandlerTest {

    @Test
    fun `a crash on any thread is logged and the process is killed`() {
        val boom = IllegalStateException("boom")
        val logged = mutableListOf<Pair<String, Throwable?>>()
        // Only the crash's lines: threads of earlier tests in this JVM may still log through Timber.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (t === boom) logged += message to t }
        }
        Timber.plant(tree)
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(SaiUncaughtExceptionHandler())
        try {
            Thread({ throw boom }, "worker").apply { start(); join(10_000) }
            assertEquals("worker,Exception", logged.single().first.lineSequence().first())
            assertEquals(boom, logged.single().second)
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
            Timber.uproot(tree)
        }
    }
}
