/*
 * Runs a recording through recognition and translation against the stub backend. A WAV built by
 * Audio.speak is inserted into the recorder library's local repository and passed to the activity
 * as a JSON ListItem, with translation enabled. The test waits for recognised text and then for a
 * .txt beside the audio. It checks that export asks for confirmation, then expects translate to
 * show the heard text prefixed by [en].
 */
package com.selritec.microphone.ui.activity

import android.content.Intent
import android.widget.TextView
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.data.database.Record
import com.google.gson.Gson
import com.selritec.microphone.R
import com.selritec.healthApp.HealthTest
import com.selritec.stub.server.Audio
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A recording's text comes from the LAN speech recognition (here BackendStub), then its translation. */
@RunWith(RobolectricTestRunner::class)
class AudioSpeakActivityTest : HealthTest() {

    @Test
    fun `a recording is recognised, exported, then translated to English`() {
        val context = RuntimeEnvironment.getApplication()
        // init runs before getInjector, whose repository for the injector's user stores the
        // record.
        InitRecordLib.init(context)
        val injector = InitRecordLib.getInjector()
        val file = File(context.filesDir, "会议.wav").apply { writeBytes(Audio.speak("你好")) }
        val record = injector.provideLocalRepository(injector.userId)
            .insertRecord(Record(name = "会议", path = file.path, format = "wav", duration = 3_000_000L, created = 1L, added = 1L))
        val intent = Intent(context, AudioSpeakActivity::class.java)
            .putExtra("audioTranslate", true).putExtra("recordInfo", Gson().toJson(ListItem.of(record)))
        val page = Robolectric.buildActivity(AudioSpeakActivity::class.java, intent).setup().get()
        val text = page.findViewById<TextView>(R.id.audio_speak_translate_text)
        // Recognition is asynchronous, so the text is read only once it is non-blank. That exact
        // text is expected back after translation, with the [en] prefix.
        until { text.text.isNotBlank() }
        val heard = text.text.toString()
        // The first recognition's text is saved beside the audio and can be exported at once.
        until { File(context.filesDir, "会议.txt").isFile }
        // Export only opens a confirmation prompt here; the prompt's text is what is checked.
        tap(page.findViewById(R.id.micphone_audio_speak_export))
        assertTrue(page.shows("确认要把翻译文件导出到本地文件夹吗？"))
        tap(page.findViewById(R.id.micphone_audio_speak_translate))
        until { text.text.toString() == "[en] $heard" }
    }
}
