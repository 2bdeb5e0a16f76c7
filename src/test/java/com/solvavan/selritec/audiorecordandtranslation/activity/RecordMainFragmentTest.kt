package com.solvavan.selritec.audiorecordandtranslation.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.RecordingService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.selritec.base.ui.FragmentContainerActivity
import com.selritec.data.model.HealthRecordTranslationBean
import com.selritec.data.model.HealthRecordTranslationItemBean
import com.selritec.data.network.repository.HealthRecordRepository
import com.selritec.data.network.repository.OrderRepository
import com.selritec.data.sp.SpUtil
import com.selritec.personalcenter.BackendTest
import com.solvavan.selritec.audiorecordandtranslation.R
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast

/** The translate tab in its host activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecordMainFragmentTest : BackendTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Amplitude of the tone; 0 makes every sample silent, as the silent-recording test sets it.
     */
    private var level = 8000

    @Before
    fun microphone() {
        // Each test is a new app process: the recorder library starts anew with this application.
        InitRecordLib::class.java.getDeclaredField("injector").apply { isAccessible = true }.set(InitRecordLib, null)
        InitRecordLib.init(app)
        // Granted up front so any RECORD_AUDIO check passes.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // An 800 Hz tone of [level], delivered in real time.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Writes size/2 little-endian 16-bit samples: +level for ten samples, then -level for
            // the next ten, a 20-sample period. Level 8000 is written as the byte pair 0x40, 0x1F.
            // Sleeping size/32 ms matches 32 bytes per ms, which is 16 kHz 16-bit mono, where a
            // 20-sample period gives 800 Hz. For example, 3200 bytes take 100 ms.
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    val sample = if (i % 20 < 10) level else -level
                    data[offset + 2 * i] = sample.toByte()
                    data[offset + 2 * i + 1] = (sample shr 8).toByte()
                }
                Thread.sleep(size / 32L)
                return size
            }
        })
    }

    @After
    fun quiet() = ShadowAudioRecord.clearSource()

    /**
     * Hosts the fragment by class with an empty params Bundle; setup runs the activity through
     * create, start and resume.
     */
    private fun open(): ActivityController<FragmentContainerActivity> {
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra("fragmentClass", RecordMainFragment::class.java)
            .putExtra("fragmentParams", Bundle())
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
    }

    /**
     * Searches from the window's decor view, not only the fragment's own layout.
     */
    private fun ActivityController<*>.view(id: Int): View = get().window.decorView.findViewById(id)
    private fun ActivityController<*>.text(id: Int) = (view(id) as TextView).text.toString()

    /** The rows a list shows once laid out. */
    private fun ActivityController<*>.rows(id: Int): List<String> {
        // Advances the looper by 100 ms so new rows are laid out. Each row is taken to be a
        // TextView, or the cast fails.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val list = view(id) as RecyclerView
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly, or null.
     */
    private fun View.find(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        // A single event whose down time and event time are both now, at (10, 10) in the view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /** Holds the talk button for 1.5 s (the system starts the recording service), then releases it; gives the file. */
    private fun hold(page: ActivityController<*>): String {
        val talk = page.view(R.id.record_control_layout)
        touch(talk, MotionEvent.ACTION_DOWN)
        // Running the looper for a second lets the press be handled and the service start be
        // requested.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val start = shadowOf(app).nextStartedService
        // Robolectric only records startService, so the service is built from that intent and
        // given a start command here.
        Robolectric.buildService(RecordingService::class.java, start).create().startCommand(0, 1)
        // Real time, not looper time, because the audio source sleeps in real time; about 1.5 s of
        // tone is recorded.
        Thread.sleep(1500)
        touch(talk, MotionEvent.ACTION_UP)
        return start.getStringExtra("EXTRAS_KEY_RECORD_PATH")!!
    }

    @Test
    fun `hold to talk and release, and the backend's recognition and translation show in the two lists`() {
        login()
        // Member time from a redeemed code, which the talk button needs, as the login test shows.
        runBlocking { OrderRepository.exchangeMemberRedeemCode(server.createRedeemCode(days = 30, minutes = 60)) }
        // Registers the spoken-translation file with the media player shadow, 1000 ms long with no
        // preparation delay, so playing it works.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(File(app.filesDir, "records/RecordTrans/tts_translate.wav").path),
            ShadowMediaPlayer.MediaInfo(1000, 0))
        val page = open()
        // The first run shows the two guide pages; a tap leads on.
        val content = page.get().findViewById<ViewGroup>(android.R.id.content)
        // The guide is the last view added over the content.
        val guide = content.getChildAt(content.childCount - 1)
        assertEquals(View.GONE, page.view(R.id.tvSourceLang).visibility)
        tap(guide)
        tap(guide)
        assertNull(guide.parent)
        assertEquals(View.VISIBLE, page.view(R.id.tvSourceLang).visibility)
        assertEquals("自动检测", page.text(R.id.tvSourceLang))
        assertEquals("中文", page.text(R.id.tvTargetLang))

        val path = hold(page)

        // Auto-detect with Chinese as the target: the stand-in takes the speech for English.
        until { page.rows(R.id.target_recycleView).any { it.startsWith("第1句，从0.0秒到") } }
        // The source list holds only this first sentence's recognition.
        assertTrue(page.rows(R.id.my_recycleView).single().startsWith("Sentence 1, from 0.0 s to"))
        assertEquals(View.VISIBLE, page.view(R.id.my_layout).visibility)
        assertEquals("zh", SpUtil.getTargetLanguage()!!.languageCode)
        // The recording and its record are gone; the translation is spoken.
        assertFalse(File(path).exists())
        assertNull(InitRecordLib.getInjector().provideLocalRepository("RecordTrans").findRecordByPath(path))
        // A WAV file grows past its 44-byte header only once audio has been written.
        until { File(File(path).parentFile, "tts_translate.wav").length() > 44 }

        // A second utterance: each source row carries its own recording's index, in order.
        hold(page)
        val source = (page.view(R.id.my_recycleView) as RecyclerView).adapter as BaseQuickAdapter<*, *>
        until { source.data.size == 2 }
        assertEquals(listOf(1, 2), source.data.map { (it as HealthRecordTranslationItemBean).translationItemIndex })
        page.pause().stop().destroy()
    }

    @Test
    fun `each sentence keeps one row, when the next is begun before its result or its result comes again`() {
        login()
        runBlocking { OrderRepository.exchangeMemberRedeemCode(server.createRedeemCode(days = 30, minutes = 60)) }
        val page = open()
        hold(page)
        // The button's release settles; the first sentence is then sent as the second is begun.
        ShadowLooper.idleMainLooper()
        hold(page)
        val source = (page.view(R.id.my_recycleView) as RecyclerView).adapter as BaseQuickAdapter<*, *>
        val target = (page.view(R.id.target_recycleView) as RecyclerView).adapter as BaseQuickAdapter<*, *>
        until { source.data.size == 2 && target.data.size == 2 }
        val first = source.data[0] as HealthRecordTranslationItemBean
        // A second result for the first sentence's text must replace that sentence's target row
        // rather than add a third row.
        HealthRecordRepository.translationStreamEvent.post(
            HealthRecordTranslationBean(first.text, "第1句，重译", "en", "zh", "英语", "中文", 3, 1))
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("第1句，重译", 2), target.data.map { it as HealthRecordTranslationItemBean }
            .let { listOf(it[0].text, it.size) })
        page.pause().stop().destroy()
    }

    @Test
    fun `a silent recording gets the no-audio hint and no rows`() {
        login()
        runBlocking { OrderRepository.exchangeMemberRedeemCode(server.createRedeemCode(days = 30, minutes = 60)) }
        // Set before open, so every buffer read is zeros.
        level = 0
        val page = open()
        val path = hold(page)
        until { ShadowToast.getTextOfLatestToast() == "未检测到音频，建议您靠近麦克风尝试" }
        assertFalse(File(path).exists())
        // With no rows, the source layout stays hidden and the target list stays empty.
        assertEquals(View.GONE, page.view(R.id.my_layout).visibility)
        assertEquals(0, (page.view(R.id.target_recycleView) as RecyclerView).adapter!!.itemCount)
        page.pause().stop().destroy()
    }

    @Test
    fun `the talk button needs a login, then remaining time`() {
        val page = open()
        val talk = page.view(R.id.record_control_layout)
        touch(talk, MotionEvent.ACTION_DOWN)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Without a login the press brings up the login dialog instead of recording.
        assertEquals("此功能为会员功能，需登录后使用。", page.text(com.selritec.base.R.id.tvMsg))
        assertEquals("去登录", page.text(com.selritec.base.R.id.tvRight))
        // Taps the dialog's left button, not the one that leads to login.
        tap(page.view(com.selritec.base.R.id.tvLeft))
        touch(talk, MotionEvent.ACTION_UP)
        // No service start was requested, so nothing was recorded.
        assertNull(shadowOf(app).nextStartedService)

        login()
        // Logged in but with no member time redeemed, the press shows the insufficient-time
        // message.
        touch(talk, MotionEvent.ACTION_DOWN)
        until { page.get().window.decorView.find("可用时长不足，请开通示例卡或购买流量包") != null }
        touch(talk, MotionEvent.ACTION_UP)
        page.pause().stop().destroy()
    }

    @Test
    fun `languages are picked from the served list, stored, and swapped unless auto-detect is the source`() {
        val page = open()
        assertEquals("自动检测", SpUtil.getSourceLanguage()!!.languageZh)
        assertEquals("zh", SpUtil.getTargetLanguage()!!.languageCode)
        tap(page.view(R.id.ivSwitchLang))
        // With auto-detect as the source, the swap is refused with a toast.
        assertEquals("自动检测语言不能翻转", ShadowToast.getTextOfLatestToast())

        tap(page.view(R.id.tvSourceLang))
        until { page.get().window.decorView.find("日语") != null }
        // Taps the row holding the label, which is the label's parent.
        tap(page.get().window.decorView.find("日语")!!.parent as View)
        assertEquals("ja", SpUtil.getSourceLanguage()!!.languageCode)
        assertEquals("日语", page.text(R.id.tvSourceLang))

        // With Japanese as the source, the swap goes through and source and target trade places.
        tap(page.view(R.id.ivSwitchLang))
        assertEquals("zh", SpUtil.getSourceLanguage()!!.languageCode)
        assertEquals("ja", SpUtil.getTargetLanguage()!!.languageCode)
        assertEquals("日语", page.text(R.id.tvTargetLang))
        page.pause().stop().destroy()
    }
}
