/*
 * Drives the audio transcription screen end to end against the local backend server. Each test
 * logs in through BackendTest and writes a WAV file into the recorder store as a Record. It then
 * opens AudioTranslateStartActivity with that record as JSON, plus the language, scene, industry
 * and speaker-role extras. Progress is read from the record's fileStatus in the local repository,
 * which is "0" while transcription runs and "1" once the result is saved, so tests poll it with
 * waitFor while the main looper runs. Without the one-day trial the account has no time, and the
 * upload is refused.
 */
package com.selritec.microphone.ui.translate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.data.database.Record
import com.google.gson.Gson
import com.selritec.base.util.previousClickTime
import com.selritec.data.model.ResultSpeakUser
import com.selritec.data.network.repository.MemberRepository
import com.selritec.microphone.R
import com.selritec.microphone.ui.filemanager.FileMangerFragment
import com.selritec.microphone.ui.filemanager.FileRecordActivity
import com.selritec.personalcenter.BackendTest
import com.selritec.stub.server.Audio
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioTranslateStartActivityTest : BackendTest() {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The recorder library must be initialised before prepare and the tests ask it for the
        // injector and the local repository.
        InitRecordLib.init(context)
    }

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 50 ms, about 10 s in all. The
     * check after the loop fails the test with "timed out" if done still does not hold.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", done())
    }

    /** A logged-in user, with the one-day trial taken when [trial]; a two-word recording in the store. */
    private fun prepare(trial: Boolean): Record = runBlocking {
        login()
        if (trial) MemberRepository.subscribeOneDataPackage()
        val injector = InitRecordLib.getInjector()
        // The WAV bytes come from the server's Audio.speak, so the upload carries speech to
        // transcribe. The record's name is the file name without its extension.
        val file = File(context.filesDir, "会议.wav").apply { writeBytes(Audio.speak("你好")) }
        // The duration uses the unit the import test shows, where a 1 s file gives 1_000_000, so
        // this record claims 3 s.
        injector.provideLocalRepository(injector.userId)
            .insertRecord(Record(name = "会议", path = file.path, format = "wav", duration = 3_000_000L, created = 1L, added = 1L))
    }

    private fun open(record: Record) = Robolectric.buildActivity(
        AudioTranslateStartActivity::class.java,
        Intent(context, AudioTranslateStartActivity::class.java)
            .putExtra("fileBeanJson", Gson().toJson(ListItem.of(record)))
            .putExtra("roadStatus", INTENT_TRANSLATE_ING)
            .putExtra("languageCode", "zh")
            .putExtra("scene", "会议")
            .putExtra("industry", "通用")
            .putExtra("isDiscriminateRole", "1")
    ).setup().get()

    @Test
    fun `a recording is uploaded, its speaker-labelled text and summary shown and saved next to it`() {
        val record = prepare(trial = true)
        val activity = open(record)
        val repository = InitRecordLib.getInjector().let { it.provideLocalRepository(it.userId) }
        // Polling fileStatus through the repository waits out the background upload and
        // transcription, whichever thread they run on.
        waitFor { repository.getRecord(record.id).fileStatus == "1" }
        val saved = repository.getRecord(record.id)
        // The speaker text is saved beside the audio as a JSON array of ResultSpeakUser, with .wav
        // replaced by .txt, so 会议.wav gives 会议.txt.
        val users: List<ResultSpeakUser> = Gson().fromJson(File(record.path.removeSuffix(".wav") + ".txt").readText(),
            Array<ResultSpeakUser>::class.java).toList()
        assertEquals("说话人1", users.first().user)
        // translatePath holds the summary, which begins with the scene and industry extras joined
        // by a slash.
        assertTrue(File(saved.translatePath).readText().startsWith("会议/通用："))
        // The screen's list shows one row per speaker entry saved in the text file.
        assertEquals(users.size, activity.findViewById<RecyclerView>(R.id.person_content_lv).adapter!!.itemCount)

        // The recordings list offers the saved summary and opens it without a new transcription.
        val files = Robolectric.buildActivity(FileRecordActivity::class.java).setup().get()
        val list = files.supportFragmentManager.fragments.filterIsInstance<FileMangerFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_mic_record_files)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not lay out views by itself. The explicit measure and the 1080 by 2000
        // layout make the RecyclerView bind rows, so position 0 has a view holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("查看转写摘要", row.findViewById<TextView>(R.id.tv_record_file_peek).text.toString())
        tap(row.findViewById(R.id.ll_record_file_peek))
        // The peek starts the transcription screen with INTENT_HAS_TRANSLATE_FILE as its
        // roadStatus, rather than the INTENT_TRANSLATE_ING that open passes.
        assertEquals(INTENT_HAS_TRANSLATE_FILE, shadowOf(files).nextStartedActivity.getStringExtra("roadStatus"))
    }

    @Test
    fun `a recording renamed while it is transcribed keeps its new name when the result is saved`() {
        val record = prepare(trial = true)
        val activity = open(record)
        val repository = InitRecordLib.getInjector().let { it.provideLocalRepository(it.userId) }
        // The rename waits for status "0", so it happens while transcription is under way.
        waitFor { repository.getRecord(record.id).fileStatus == "0" }
        // Taps that run nothing else on the main thread, so the result is saved after the rename.
        previousClickTime = -1000
        activity.findViewById<android.view.View>(R.id.record_file_rename).performClick()
        // The dialog's text field takes the new name, and its right button confirms it.
        activity.dialog!!.mBinding.tvMsg.setText("周会")
        previousClickTime = -1000
        activity.dialog!!.mBinding.tvRight.performClick()
        waitFor { repository.getRecord(record.id).fileStatus == "1" }
        val saved = repository.getRecord(record.id)
        // The audio path and the text file both follow the new name, 周会.wav and 周会.txt, not the
        // name the upload started with.
        assertEquals(File(context.filesDir, "周会.wav").path, saved.path)
        assertTrue(File(saved.path).exists())
        assertTrue(File(context.filesDir, "周会.txt").readText().contains("说话人1"))
    }

    @Test
    fun `without remaining time the upload is refused and the screen offers to start again`() {
        val record = prepare(trial = false)
        val activity = open(record)
        // With no trial taken the account has no remaining time. The screen falls back to its
        // start-recording layout and shows the refusal message.
        waitFor { activity.findViewById<android.view.View>(R.id.audio_click_to_start_record_layout).isShown }
        assertEquals("剩余时长不足，请开通会员", activity.findViewById<android.widget.TextView>(R.id.audio_record_no_content_tips).text.toString())
    }
}
