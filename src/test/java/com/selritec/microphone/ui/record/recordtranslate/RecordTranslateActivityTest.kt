/*
 * Tests live transcription against a BackendStub whose base URL is put into the system property
 * HttpManager reads. The microphone gets a scripted signal with two bursts, and DecodeService is
 * registered for binding. The screen, opened from MainActivity's record tab, streams results into
 * its transcript list and saves them to transPath. On finish it returns RESULT_RECORD_FINISH,
 * which moves the shell to its file tab. A second test points the URL at a stopped server and
 * expects the loading dialog to close, the transcript hidden and no recording service requested.
 */
package com.selritec.microphone.ui.record.recordtranslate

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import android.content.ComponentName
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.DecodeService
import com.alvotix.audiorecorder.app.RecordingService
import com.selritec.base.util.previousClickTime
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.data.network.HttpManager
import com.selritec.microphone.R
import com.selritec.microphone.ui.filemanager.FileMangerFragment
import com.selritec.microphone.ui.main.MainActivity
import com.selritec.stub.server.BackendStub
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RecordTranslateActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 creates a new instance for each test, so each test has its own started server, which
     * tearDown stops.
     */
    private val server = BackendStub().start()
    /**
     * Built without setup; only the first test sets it up, which is why tearDown checks its
     * lifecycle state.
     */
    private val shell = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun setUp() {
        System.setProperty(HttpManager.LOCAL_BASE_URL, server.baseUrl)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone hears two 0.6 s stretches of a square wave 0.6 s apart, then quiet.
        var at = 0
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    // Samples 0 to 9599 and 19200 to 28799 carry the square wave, while 9600 to
                    // 19199 and everything from 28800 on are 0. At 9600 samples per 0.6 s, that is
                    // 16000 per second, which matches the stub sentences at 0.0–0.6 s and 1.2–1.8
                    // s.
                    val sample = if (at >= 28800 || at % 19200 >= 9600) 0 else if (at % 20 < 10) 8000 else -8000
                    at++
                    data[offset + 2 * i] = sample.toByte()
                    data[offset + 2 * i + 1] = (sample shr 8).toByte()
                }
                // In real time: the screen's transcript writes, one per result, then come apart.
                Thread.sleep(size / 32L)
                return size
            }
        })
        InitRecordLib.init(app)
        // The system's part: the decoding service the screen binds.
        val decoder = Robolectric.buildService(DecodeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DecodeService::class.java), decoder.onBind(null))
    }

    @After
    fun tearDown() {
        // Only a shell that was set up is destroyed; the socket failure test never sets it up.
        if (shell.get().lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            shell.destroy()
            // The USB command loop the shell's end stopped sees it only after its 5 s poll; a
            // next test's start before then would revive it beside a new loop.
            Thread.sleep(5_500)
        }
        ShadowAudioRecord.clearSource()
        // The property is cleared and the server stopped only after the shell's end.
        System.clearProperty(HttpManager.LOCAL_BASE_URL)
        server.stop()
    }

    /**
     * Up to 400 rounds of idling the main looper and sleeping 50 ms, about 20 s, with a final
     * check that fails the test on timeout.
     */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /**
     * Every start request the app made for RecordingService, from Robolectric's record of started
     * services.
     */
    private fun recordings() = shadowOf(app).allStartedServices.filter { it.component?.className == RecordingService::class.java.name }

    /**
     * Resets previousClickTime and advances 600 ms so the repeat-click guard passes the click,
     * then runs what it posted.
     */
    private fun tap(view: View) {
        previousClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the recording's speech streams in as text, finish keeps it and shows the file tab`() {
        val main = shell.setup().get()
        // Selecting bottom bar item 1 shows the tab whose record header is tapped next.
        main.findViewById<BottomBarLayout>(R.id.bottombar).currentItem = 1
        tap(main.findViewById(R.id.iv_mic_record_head))
        // The header starts the translate screen for a result. Its intent is used both to build
        // the screen and later to return the result to the shell.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(RecordTranslateActivity::class.java, intent).setup()
        val activity = screen.get()
        tap(activity.findViewById(R.id.iv_mic_record_status))
        waitUntil { recordings().isNotEmpty() }
        // The platform would run the service the screen asked for once the socket opened.
        Robolectric.buildService(RecordingService::class.java, recordings().single()).create().startCommand(0, 1)

        val rows = (activity.findViewById<RecyclerView>(R.id.rv_record_transfer).adapter as RecordTransListAdapter).list
        // Three rows are awaited, and only the first two, the two sentences, are compared.
        waitUntil { rows.size == 3 }
        val text = listOf("第1句，从0.0秒到0.6秒。", "第2句，从1.2秒到1.8秒。")
        assertEquals(text, rows.take(2))
        val saved = { File(activity.transPath).takeIf { it.isFile }?.readText() }
        // runCatching lets this wait time out without failing, so the next assertion reports the
        // saved text actually found.
        runCatching { waitUntil { saved() == text.joinToString("") } }
        assertEquals(text.joinToString(""), saved())
        tap(activity.findViewById(R.id.tv_mic_record_finish))
        waitUntil { activity.isFinishing }
        // Finishing must set RESULT_RECORD_FINISH on the screen.
        assertEquals(RESULT_RECORD_FINISH, shadowOf(activity).resultCode)
        // Driving the screen through pause, stop and destroy must leave the saved transcript
        // unchanged.
        screen.pause().stop().destroy()
        assertEquals(text.joinToString(""), saved())

        // Feeding the result back to the shell with the same intent must move its bottom bar to
        // item 2 and show the FileMangerFragment.
        shadowOf(main).receiveResult(intent, RESULT_RECORD_FINISH, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.findViewById<BottomBarLayout>(R.id.bottombar).currentItem)
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<FileMangerFragment>().single().isVisible)
    }

    @Test
    fun `a socket that can't open closes the loading pop and keeps the transcript hidden`() {
        // A second stub is started and at once stopped, which leaves a base URL that nothing
        // listens on.
        val closed = BackendStub().start().let { it.baseUrl.also { _ -> it.stop() } }
        System.setProperty(HttpManager.LOCAL_BASE_URL, closed)
        val activity = Robolectric.buildActivity(RecordTranslateActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.iv_mic_record_status))
        // The latest dialog is the loading pop, and the wait ends once it is no longer showing.
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_record_transfer).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_record_trans_tip).visibility)
        // No RecordingService start was requested when the socket failed.
        assertEquals(0, recordings().size)
    }
}
