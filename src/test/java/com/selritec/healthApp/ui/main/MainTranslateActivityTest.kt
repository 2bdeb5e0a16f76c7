/*
 * Drives MainTranslateActivity, the app shell, under Robolectric against the fake backend
 * inherited from BackendTest. Bottom-tab clicks, the index extra and switchTabEvent decide which
 * fragment sits in fl_main_translate, and two back presses inside one second finish the shell. Its
 * update check ends in an installer intent, and a redeemed code or an expired session leads back
 * to it. Each test builds the shell with open(), which goes through SplashActivity so the shell
 * gets the splash's own intent. The controller is kept in shell so tearDown can destroy it and
 * tests can deliver later intents with newIntent. Time moves only through idle(), which advances
 * the main looper's clock.
 */
package com.selritec.healthApp.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alvotix.audiorecorder.InitRecordLib
import com.selritec.base.util.previousClickTime
import com.selritec.data.UserManager
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.SplashActivity
import com.selritec.healthApp.ui.device.home.DeviceManagerFragment
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.personalcenter.BackendTest
import com.selritec.personalcenter.ui.usercenter.PersonalCenterFragment
import com.selritec.recordtrans.RecordTransFragment
import com.selritec.supdate.core.service.DownloadService
import com.selritec.supdate.ui.SUpdatePromptActivity
import com.selritec.supdate.util.SpUtils
import com.selritec.supdate.util.Utils
import com.selritec.writing.WritingFragment
import com.selritec.writing.redeemcode.WritingRedeemCodeActivity
import com.solvavan.selritec.audiorecordandtranslation.activity.RecordMainFragment
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTranslateActivityTest : BackendTest() {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Null until open() runs; the controller is held rather than the activity because newIntent
     * and destroy are called on it.
     */
    private var shell: ActivityController<MainTranslateActivity>? = null

    @Before
    fun setUp() {
        // previousClickTime is a top-level variable that keeps its value across tests in the same
        // JVM, so it is put back to 0 before each one.
        previousClickTime = 0
        // The record library is set up before any shell is built; the translate-home test does the
        // same before building its own shell.
        InitRecordLib.init(app)
        // With the agreement already accepted, the splash goes straight on to start the shell,
        // which open() depends on.
        SpUtil.isAgreeUserAgreement = true
    }

    @After
    fun tearDown() {
        // Safe call because shell stays null in a test that failed before open() ran.
        shell?.destroy()
    }

    /** The shell as the splash opens it once the privacy notice is agreed to. */
    private fun open(): MainTranslateActivity {
        // setup() runs create, start and resume; the shell is then built from the intent the
        // splash recorded as started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shell = Robolectric.buildActivity(MainTranslateActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // The device has been up for more than the one-second back window.
        idle(1000)
        return shell!!.get()
    }

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs every task due by then;
     * with the default 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Reads whatever fragment currently fills the shell's container, or null if there is none.
     */
    private fun MainTranslateActivity.tab() = supportFragmentManager.findFragmentById(R.id.fl_main_translate)

    @Test
    fun `the five tabs, the index extra and switchTabEvent select sections, back twice exits`() {
        val main = open()
        assertTrue(main.tab() is RecordMainFragment)
        val tabs = listOf(
            R.id.home_record_transfer to RecordTransFragment::class.java,
            R.id.home_record_writing to WritingFragment::class.java,
            R.id.home_device to DeviceManagerFragment::class.java,
            R.id.home_mine to PersonalCenterFragment::class.java,
            R.id.home_translate to RecordMainFragment::class.java
        )
        // Each click is followed by idle() so the fragment transaction commits before the check;
        // the translate tab comes last to show the first tab can be selected again after the
        // others.
        for ((id, type) in tabs) {
            main.findViewById<View>(id).performClick()
            idle()
            assertEquals(type, main.tab()!!::class.java)
        }
        // The extra is delivered to the live activity, as for a re-launch; index 3 selects the
        // device tab, while switchTabEvent's 1 below selects the record-transfer tab.
        shell!!.newIntent(Intent(app, MainTranslateActivity::class.java).putExtra("index", 3))
        idle()
        assertTrue(main.tab() is DeviceManagerFragment)
        switchTabEvent.post(1)
        idle()
        assertTrue(main.tab() is RecordTransFragment)

        // The first press only shows the exit toast and leaves the activity running.
        main.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // 500 ms after the first press is well inside the window, so the second press finishes.
        idle(500)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a second back press exits only within one second of the first`() {
        val main = open()
        main.onBackPressed()
        // Exactly 1000 ms after the first press is too late: the press counts as a new first
        // press, so the toast shows again.
        idle(1000)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        // 999 ms after that second press, the third one finishes, so the window is measured from
        // the latest press and is under 1000 ms.
        idle(999)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun `the shell's update check offers a newer release, downloads it and hands it to the installer`() {
        // A non-constant byte pattern, so a truncated or shuffled download fails the comparison
        // below.
        val apk = ByteArray(8_000) { (it * 13).toByte() }
        server.registerRelease("2.0.0", "normal", apk, "修复已知问题")
        // FileProvider keeps each authority's roots in a static cache: those of the first test in
        // this JVM that used it, whose files dirs are gone.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // The system's part: the service the downloader binds, an installer for APKs.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // bindService on DownloadService gets the binder of this in-process service, so the
        // download runs inside the test.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.DownloadBinder())
        val installer = ComponentName("com.android.packageinstaller", "InstallActivity")
        // Registers an activity for ACTION_VIEW with the APK MIME type so the install intent
        // resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataType("application/vnd.android.package-archive")
        })

        open()
        var prompt: Intent? = null
        // Started intents are pulled one by one and dropped until one names SUpdatePromptActivity.
        until { prompt = shadowOf(app).nextStartedActivity; prompt?.component?.className == SUpdatePromptActivity::class.java.name }
        // Built from the prompt's own intent, so it shows what the update check passed to it.
        val activity = Robolectric.buildActivity(SUpdatePromptActivity::class.java, prompt).setup().get()
        assertEquals("是否升级到2.0.0版本？", activity.findViewById<TextView>(com.selritec.supdate.R.id.tv_title).text)
        assertEquals("修复已知问题", activity.findViewById<TextView>(com.selritec.supdate.R.id.tv_update_info).text)
        activity.findViewById<View>(com.selritec.supdate.R.id.btn_update).performClick()
        var install: Intent? = null
        // After the update button, the next recorded start is the install request.
        until { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The APK goes out through the app's supdate FileProvider, which is why its static cache
        // was cleared above.
        assertEquals("com.selritec.healthApp.supdate.fileprovider", install!!.data?.authority)
        // The downloaded file under the cache's supdate/apk folder holds exactly the served bytes.
        assertArrayEquals(apk, Utils.getCacheApkFile(app, "supdate/apk", "app-2.0.0.apk").readBytes())
        // SpUtils keeps the offered version under the key version_code.
        assertEquals("2.0.0", SpUtils.getString("version_code", "", app))
    }

    @Test
    fun `a redeemed code's 去使用 returns to the running shell on the writing tab`() {
        login()
        val main = open()
        val redeem = Robolectric.buildActivity(WritingRedeemCodeActivity::class.java).setup().get()
        // A code worth 50 beans is minted on the fake server and typed into the input.
        redeem.mBinding.etWritingRedeemInput.setText(server.createRedeemCode(beans = 50))
        tap(redeem.mBinding.tvWritingRedeemExchange)
        // A lambda so the lookup is repeated, since the button appears only after the server
        // answers.
        val use = { redeem.window.decorView.findViewById<View>(com.selritec.writing.R.id.tvRedeemToUse) }
        until { use()?.isShown == true }
        tap(use())
        // Drains every recorded start and keeps the last one the sequence yields; last() throws if
        // nothing was started.
        val back = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(MainTranslateActivity::class.java.name, back.component?.className)
        // A single task: the start reaches the running shell through onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(back.component!!, 0).launchMode)
        // Robolectric only records the start, so the test hands the intent to the running shell
        // itself.
        shell!!.newIntent(back)
        idle()
        assertTrue(main.tab() is WritingFragment)
    }

    @Test
    fun `an expired session met on the mine tab logs out and opens the shell and the login`() {
        login()
        // The stored token is expired on the server, so the next request made with it meets an
        // expired session.
        server.expireToken(SpUtil.getToken()!!)
        val main = open()
        // Opening the mine tab issues the request that meets the expired token.
        main.findViewById<View>(R.id.home_mine).performClick()
        until { !UserManager.isLogin() }
        // Both the stored user and the live one are cleared.
        assertNull(SpUtil.getUser())
        assertNull(UserManager.user.value)
        // Drains every recorded start; comparing as a set means order and repeats are not checked.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(setOf(MainTranslateActivity::class.java.name, LoginActivity::class.java.name), started.toSet())
    }
}
