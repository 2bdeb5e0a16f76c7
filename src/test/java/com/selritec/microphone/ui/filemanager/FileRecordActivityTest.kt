/*
 * Covers the recording file manager. Two 44-byte WAV files are registered in an emptied local
 * repository, and the activity's FileMangerFragment lists them. Deleting one with confirmation
 * removes its record and its file. Playing the remaining recording starts
 * AudioTranslateStartActivity in play mode. tap() clears the click guard and advances the main
 * looper around each click.
 */
package com.selritec.microphone.ui.filemanager

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.data.database.Record
import com.selritec.base.util.previousClickTime
import com.selritec.microphone.R
import com.selritec.microphone.ui.translate.AudioTranslateStartActivity
import com.selritec.microphone.ui.translate.INTENT_PLAY_RECORD_FILE
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileRecordActivityTest {

    /**
     * Resets the shared previousClickTime and lets 600 ms pass on the main looper, so the
     * repeat-click guard lets the click through. It then runs the work the click posted.
     */
    private fun tap(view: View) {
        previousClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `the file manager lists the recordings and deletes one forever after confirmation`() {
        val context = RuntimeEnvironment.getApplication()
        InitRecordLib.init(context)
        val injector = InitRecordLib.getInjector()
        val repository = injector.provideLocalRepository(injector.userId)
        // Records left from other tests in the same repository would change the counts, so the
        // repository starts empty.
        repository.deleteAllRecords()
        // For i = 1 and 2: files 录音1.wav and 录音2.wav of 44 zero bytes, with durations of 1000 and
        // 2000 ms and times of 1 and 2.
        val files = (1..2).map { i ->
            File(context.filesDir, "录音$i.wav").apply { writeBytes(ByteArray(44)) }.also {
                repository.insertRecord(Record(name = "录音$i", path = it.path, duration = 1000L * i, created = i.toLong(), added = i.toLong()))
            }
        }

        val activity = Robolectric.buildActivity(FileRecordActivity::class.java).setup().get()
        val root = activity.supportFragmentManager.fragments.filterIsInstance<FileMangerFragment>().single().requireView()
        val list = root.findViewById<RecyclerView>(R.id.rv_mic_record_files)
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not lay views out on its own. Measuring and laying out at 1080x2000
        // binds the rows, so findViewHolderForAdapterPosition finds a holder.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals("共2个录音文件", root.findViewById<TextView>(R.id.tv_mic_record_file_num).text.toString())
        assertEquals(2, (list.adapter as MicRecordFilesAdapter).data.size)

        val deleted = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The path is read before the delete, from the adapter's first item, so that afterwards
        // the test can check which file went.
        val deletedPath = File((list.adapter as MicRecordFilesAdapter).data[0].path)
        tap(deleted.findViewById(R.id.ll_record_file_delete))
        // The confirm button tvRight is found from the decor view, where the confirmation prompt
        // is placed.
        tap(activity.window.decorView.findViewById(com.selritec.base.R.id.tvRight))

        // The adapter, the repository and the disk each lose exactly the deleted recording, and
        // the other file stays.
        assertEquals(1, (list.adapter as MicRecordFilesAdapter).data.size)
        assertEquals(1, repository.recordsCount)
        assertFalse(deletedPath.exists())
        assertTrue(files.single { it != deletedPath }.exists())

        // Play on a recording that was never transcribed opens it for playing.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // After the relayout, position 0 is the remaining recording. Its play button must start
        // AudioTranslateStartActivity with roadStatus INTENT_PLAY_RECORD_FILE.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cl_item_play))
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(AudioTranslateStartActivity::class.java.name, play.component?.className)
        assertEquals(INTENT_PLAY_RECORD_FILE, play.getStringExtra("roadStatus"))
    }
}
