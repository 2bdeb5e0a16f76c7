/*
 * Tests the record-transfer tab's audio import in RecordTransFragment, hosted in
 * FragmentContainerActivity. Tapping import sends a logged-in user to the system document picker
 * for audio, and a logged-out user to the login screen. The picked file is fed back through
 * onActivityResult with request code 11. A readable file is copied into the recorder library's
 * store and inserted as a record, after which FileRecordActivity is started. An unreadable file
 * leaves the store empty and shows a toast.
 */
package com.selritec.recordtrans

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.audio.WavFile
import com.selritec.base.ui.FragmentContainerActivity
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.microphone.ui.filemanager.FileRecordActivity
import com.selritec.personalcenter.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** The record-transfer tab's import job and its login gate. */
@RunWith(RobolectricTestRunner::class)
class RecordTransFragmentTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // What the Application does at start.
        InitRecordLib.init(app)
    }

    /**
     * Returns the activity and the single RecordTransFragment it added, so tests can read started
     * activities and feed results to the fragment.
     */
    private fun open(): Pair<FragmentContainerActivity, RecordTransFragment> {
        val intent = Intent(app, FragmentContainerActivity::class.java).putExtra("fragmentClass", RecordTransFragment::class.java)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<RecordTransFragment>().single()
    }

    /** A 1 s, 16 kHz mono WAV file as a phone would hold it. */
    private fun phoneWav(): File = File(app.cacheDir, "会议.wav").apply {
        // 32000 data bytes at 16000 Hz and one channel give 2 bytes per sample and 1 s of audio,
        // all zeros.
        RandomAccessFile(this, "rw").use { WavFile.writeHeader(it, 32000, 16000, 1); it.write(ByteArray(32000)) }
    }

    @Test
    fun `an imported audio file is copied into the recorder store, listed as a record, and the file list opens`() {
        // A new user opens the tab logged out and logs in before importing.
        val (activity, fragment) = open()
        login()
        tap(fragment.requireView().findViewById(R.id.recordTransferImport))
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("audio/*", picker.type)

        // The request code 11 and RESULT_OK are passed as the picker's answer would be. The Uri
        // points at the cache file, outside the store.
        fragment.onActivityResult(11, Activity.RESULT_OK, Intent().setData(Uri.fromFile(phoneWav())))
        val repository = InitRecordLib.getInjector().provideLocalRepository(InitRecordLib.getInjector().userId)
        until { repository.recordsCount == 1 }
        val record = repository.getRecords(1, 0, false).single()
        assertEquals("会议", record.name)
        // A 1 s file is stored with a duration of 1_000_000, one million per second.
        assertEquals(1_000_000L, record.duration)
        val copy = File(record.path)
        assertTrue(copy.exists() && copy.parentFile != app.cacheDir)
        // The copy is the 44-byte header plus the 32000 data bytes, 32044 in all, so the whole
        // file was copied.
        assertEquals(32044L, copy.length())
        // generateSequence drains the application's started activities up to the first null, and
        // until repeats this while the import finishes in the background.
        until { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == FileRecordActivity::class.java.name } }
    }

    @Test
    fun `a file that can't be read is not imported and a toast says so`() {
        login()
        val (_, fragment) = open()
        // 无.wav is never created, so opening it fails.
        fragment.onActivityResult(11, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.cacheDir, "无.wav"))))
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("导入音频文件失败", ShadowToast.getTextOfLatestToast())
        assertEquals(0, InitRecordLib.getInjector().provideLocalRepository(InitRecordLib.getInjector().userId).recordsCount)
    }

    @Test
    fun `a logged-out user gets the login screen, not the file picker`() {
        val (activity, fragment) = open()
        tap(fragment.requireView().findViewById(R.id.recordTransferImport))
        // The route runs on this test's Application, which BackendTest sets as ARouter's context.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        // Only the login screen was started, and no picker follows it.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
