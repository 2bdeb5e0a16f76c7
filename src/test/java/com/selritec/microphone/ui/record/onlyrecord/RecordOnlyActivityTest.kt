/*
 * Tests the record-only screen, with the phone's microphone fed by a ShadowAudioRecord source that
 * is set before each test and cleared after. The start button asks for RecordingService, and the
 * test builds and starts that service from the requested intent. Finishing brings up a naming
 * prompt; confirming it must open FileRecordActivity and leave a named record whose file is longer
 * than 44 bytes. A second test makes a Bluetooth SCO input available and checks that the SCO link
 * is on while recording and off after finish.
 */
package com.selritec.microphone.ui.record.onlyrecord

import android.Manifest
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.RecordingService
import com.selritec.base.util.previousClickTime
import com.selritec.microphone.R
import com.selritec.microphone.ui.filemanager.FileRecordActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class RecordOnlyActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The phone's microphone hears a square wave.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Fills size/2 16-bit samples low byte first, then the high byte taken by shifting
            // right 8.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    // Switches between +8000 and -8000 every 10 samples, a square wave with a
                    // 20-sample period.
                    val sample = if (i % 20 < 10) 8000 else -8000
                    data[offset + 2 * i] = sample.toByte()
                    data[offset + 2 * i + 1] = (sample shr 8).toByte()
                }
                // Waits size/320 ms, so a read of 3200 bytes takes 10 ms instead of returning at
                // once.
                Thread.sleep(size / 320L)
                // Always reports the whole requested size as read.
                return size
            }
        })
        // The recorder library is initialised after the source is set and before any activity is
        // built.
        InitRecordLib.init(app)
    }

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    /**
     * Resets previousClickTime and advances 600 ms on the main looper so the repeat-click guard
     * passes the click, then runs the work it posted.
     */
    private fun tap(view: View) {
        previousClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a recording is made, named and the file list opens`() {
        // RECORD_AUDIO is granted before the screen is built, so it is already held at setup.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(RecordOnlyActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.iv_mic_record_status))
        // The platform would run the service the screen asked for.
        Robolectric.buildService(RecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Half a second of real time lets the service read from the source before finish is
        // tapped.
        Thread.sleep(500)
        tap(activity.findViewById(R.id.tv_mic_record_finish))

        var name: EditText? = null
        // The prompt may show later than the click's main-looper work. Up to 100 rounds of idling
        // plus 50 ms sleeps, about 5 s, are allowed for tvMsg to appear in the window.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            name = activity.window.decorView.findViewById(com.selritec.base.R.id.tvMsg)
            if (name != null) break
            Thread.sleep(50)
        }
        // The name typed into the prompt is the one later searched for in the repository.
        name!!.setText("周会")
        tap(activity.window.decorView.findViewById(com.selritec.base.R.id.tvRight))

        assertEquals(FileRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val injector = InitRecordLib.getInjector()
        // Among the records getRecords(1, 0, false) returns, the one named 周会 must have a file
        // longer than 44 bytes.
        val record = injector.provideLocalRepository(injector.userId).getRecords(1, 0, false).single { it.name == "周会" }
        assertTrue(File(record.path).length() > 44)
    }

    @Test
    fun `with a Bluetooth earphone's microphone present, a recording opens the SCO link and closes it at the end`() {
        val audio = app.getSystemService(AudioManager::class.java)
        // SCO available off call plus a Bluetooth SCO input device are this test's conditions for
        // the screen to use the link.
        shadowOf(audio).setIsBluetoothScoAvailableOffCall(true)
        shadowOf(audio).setInputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build()))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(RecordOnlyActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.iv_mic_record_status))
        Robolectric.buildService(RecordingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The system reports the link up.
        app.sendStickyBroadcast(Intent(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            .putExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_CONNECTED))
        // Idling delivers the sticky broadcast, after which SCO must be on while recording.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(audio.isBluetoothScoOn)
        tap(activity.findViewById(R.id.tv_mic_record_finish))
        // Finishing must turn SCO off again.
        assertFalse(audio.isBluetoothScoOn)
    }
}
