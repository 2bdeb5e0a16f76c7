/*
 * Drives the recording presenter and RecordingService together under Robolectric, with a fake
 * microphone and a proxy view that only logs the calls it receives. Each test starts the service
 * the way the record screens do and lets real time pass so the fake source can feed audio. It then
 * stops, pauses, cancels or renames, and checks the view calls, the WAV header and the stored
 * record. The assertions reach the file and local repositories through the injector with the same
 * key the presenter was given.
 */
package com.alvotix.audiorecorder.app.main

import android.content.Intent
import android.os.Looper
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.R
import com.alvotix.audiorecorder.app.RecordingService
import com.alvotix.audiorecorder.audio.WavFile
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.lang.reflect.Proxy

/** The recording job as the record screens join it: service start, pause, stop, name. */
@RunWith(RobolectricTestRunner::class)
class MainPresenterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every view call in order, as method name and argument list; tests find entries by name and
     * read the arguments by position.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * A dynamic proxy implements MainContract.View without a real screen: each call is appended to
     * calls and answered with null.
     */
    private val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MainContract.View::class.java)) { _, m, args ->
        calls += m.name to (args?.toList() ?: emptyList())
        null
    } as MainContract.View
    private lateinit var presenter: MainContract.UserActionsListener
    /**
     * setUp and tearDown both use this key when they ask the injector for the presenter and
     * repositories.
     */
    private val key = "user-1"

    @Before
    fun setUp() {
        // The microphone hears a square wave, at ten times real speed.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Samples are 16-bit little-endian, low byte first and then the high byte from shr 8.
            // Because of i % 20 < 10, the wave holds +8000 for ten samples and then -8000 for ten.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    val sample = if (i % 20 < 10) 8000 else -8000
                    data[offset + 2 * i] = sample.toByte()
                    data[offset + 2 * i + 1] = (sample shr 8).toByte()
                }
                // At 16 kHz, 16-bit mono, real time is 32 bytes per ms, and size / 320 ms is a
                // tenth of that: a 3200-byte read, which is 100 ms of sound, sleeps 10 ms.
                Thread.sleep(size / 320L)
                // Reports every read as full, so the recorder never gets a short read from this
                // source.
                return size
            }
        })
        InitRecordLib.init(app)
        presenter = InitRecordLib.getInjector().provideMainPresenter(key, true)
        presenter.bindView(view)
    }

    @After
    fun tearDown() {
        // Undoes setUp: first the presenter held under the key is released, then the fake
        // microphone source is cleared.
        InitRecordLib.getInjector().releaseMainPresenter(key)
        ShadowAudioRecord.clearSource()
    }

    private fun startRecording(
        file: File = InitRecordLib.getInjector().provideFileRepository(key).provideRecordFile(),
        continueRecord: Boolean = false
    ): File {
        // The path to write and the key travel as extras; CONTINUE_RECORD is added only when the
        // take should append to an existing file.
        val intent = Intent(app, RecordingService::class.java).setAction("ACTION_START_RECORDING_SERVICE")
            .putExtra("EXTRAS_KEY_RECORD_PATH", file.absolutePath).putExtra("EXTRAS_KEY_RECORD_KEY", key)
        if (continueRecord) intent.putExtra("CONTINUE_RECORD", "CONTINUE_RECORD")
        // As on the screens: the service is asked to start, then the tap toggles (nothing to toggle yet).
        presenter.pauseUnpauseRecording(app)
        // create() and then startCommand(flags 0, start id 1) run onCreate and onStartCommand
        // directly on the test thread.
        Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1)
        return file
    }

    /**
     * Runs the tasks posted to the main looper so that callbacks queued there reach the proxy
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun names() = calls.map { it.first }

    @Test
    fun `a recording is stopped and saved as a WAV file with its record, and its name is asked`() {
        val file = startRecording()
        // 300 ms at ten times speed is about 3 s of sound, well above the 1 s that the duration
        // check needs.
        Thread.sleep(300)
        presenter.stopRecording(false)
        idle()
        assertTrue(names().containsAll(listOf("showRecordingStart", "onRecordingProgress", "showRecordingStop")))
        val ask = calls.single { it.first == "askRecordingNewName" }.second
        // askRecordingNewName receives the record id, as a Long, first and the file second.
        assertEquals(file, ask[1])
        val record = InitRecordLib.getInjector().provideLocalRepository(key).getRecord((ask[0] as Long).toInt())
        assertEquals(file.absolutePath, record.path)
        val header = WavFile.readHeader(file)!!
        assertEquals(16000, header.sampleRate)
        // The WAV header takes 44 bytes, so after stopping, the data size in the header has to
        // equal everything that follows it.
        assertEquals(file.length() - 44, header.dataBytes)
        assertEquals(header.durationUs, record.duration)
        assertTrue(record.duration >= 1_000_000)
        // One amplitude per 3200 bytes, which is 100 ms. Each 3200-byte block spans 80 periods of
        // the wave, so each amplitude is its 8000 peak.
        assertEquals(header.dataBytes / 3200, record.amps.size.toLong())
        assertTrue(record.amps.all { it == 8000 })
        assertEquals(file.absolutePath, presenter.activeRecordPath)
    }

    @Test
    fun `a continued recording adds to the same file and record`() {
        val file = startRecording()
        Thread.sleep(150)
        presenter.stopRecording(false)
        val repository = InitRecordLib.getInjector().provideLocalRepository(key)
        val first = repository.findRecordByPath(file.absolutePath)
        startRecording(file, continueRecord = true)
        Thread.sleep(150)
        presenter.stopRecording(false)
        val record = repository.findRecordByPath(file.absolutePath)
        // The second take appends to the first: the record id is the same and there is still only
        // one record.
        assertEquals(first.id, record.id)
        assertEquals(1, repository.recordsCount)
        assertTrue(record.duration > first.duration)
        assertEquals(WavFile.readHeader(file)!!.durationUs, record.duration)
        // Amplitudes stay at one per 100 000 µs across both takes, so the second take extended the
        // list as well.
        assertEquals(record.duration / 100_000, record.amps.size.toLong())
    }

    @Test
    fun `a paused recording writes nothing until it is resumed`() {
        val file = startRecording()
        Thread.sleep(150)
        presenter.pauseUnpauseRecording(app)
        idle()
        // Progress calls are counted once the pause has reached the view; no further ones may
        // arrive while paused.
        val progressAtPause = names().count { it == "onRecordingProgress" }
        Thread.sleep(200)
        idle()
        assertEquals(progressAtPause, names().count { it == "onRecordingProgress" })
        presenter.pauseUnpauseRecording(app)
        Thread.sleep(150)
        presenter.stopRecording(false)
        idle()
        assertTrue(names().containsAll(listOf("showRecordingPause", "showRecordingResume")))
        assertTrue(names().count { it == "onRecordingProgress" } > progressAtPause)
        // After a pause and a resume, the header's data size still equals the bytes after the
        // header.
        assertEquals(file.length() - 44, WavFile.readHeader(file)!!.dataBytes)
    }

    @Test
    fun `cancel asks first, and the confirmed stop deletes the file and keeps no record`() {
        val file = startRecording()
        Thread.sleep(100)
        presenter.cancelRecording()
        // Cancelling only asks to delete; the stopRecording(true) below is the confirmation.
        assertEquals("askDeleteRecordForever", names().last())
        presenter.stopRecording(true)
        idle()
        assertFalse(file.exists())
        assertNull(InitRecordLib.getInjector().provideLocalRepository(key).findRecordByPath(file.absolutePath))
        // A deleted take is never offered for naming.
        assertFalse("askRecordingNewName" in names())
    }

    @Test
    fun `a rename moves the file and its record, and a name that is taken is refused`() {
        val file = startRecording()
        Thread.sleep(100)
        presenter.stopRecording(false)
        idle()
        val id = calls.single { it.first == "askRecordingNewName" }.second[0] as Long
        // A file with the target name is placed beside the recording so that the first rename
        // collides with it.
        File(file.parentFile, "已有.wav").writeText("x")
        presenter.renameRecord(id, "已有", "wav")
        // A taken name is refused with one view call that carries only the error string id, and
        // the file stays where it was.
        assertArrayEquals(arrayOf<Any?>(R.string.audiorecorder_error_name_exists), calls.last().second.toTypedArray())
        assertTrue(file.exists())
        // The slash is dropped from the name, so "会议/记录" becomes the file 会议记录.wav rather than a
        // subfolder.
        presenter.renameRecord(id, "会议/记录", "wav")
        val renamed = File(file.parentFile, "会议记录.wav")
        assertTrue(renamed.exists() && !file.exists())
        assertEquals(renamed.absolutePath, InitRecordLib.getInjector().provideLocalRepository(key).getRecord(id.toInt()).path)
        // The view is told the new name without its extension.
        assertEquals("showName" to listOf<Any?>("会议记录"), calls.last())
    }
}
