/*
 * Drives SUpdateManager, a process-wide instance, against the local backend server. setUp attaches
 * the application, sets a config for version "1.0.0" with polling off, and records each
 * IStateUiListener callback by method name in events. The Robolectric environment gets what the
 * system would supply: DownloadService's binder for bindService, and an activity that handles APK
 * views. start() checks for a release, and when the server offers a newer one the manager starts
 * SUpdatePromptActivity. The prompt's update button downloads the APK into the cache, checks it
 * and moves on to install.
 */
package com.selritec.supdate

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import com.selritec.data.network.HttpManager
import com.selritec.stub.server.BackendStub
import com.selritec.supdate.core.IStateUiListener
import com.selritec.supdate.core.service.DownloadService
import com.selritec.supdate.ui.SUpdatePromptActivity
import com.selritec.supdate.util.SpUtils
import com.selritec.supdate.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The self-update, as the app's glue (healthApp UpdateManager) drives it: attach, configure, start. */
@RunWith(RobolectricTestRunner::class)
class SUpdateManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = SUpdateManager.getInstance()
    /**
     * Holds 10 000 bytes whose values follow i * 7, so a file that begins with zero bytes has
     * other content.
     */
    private val apk = ByteArray(10_000) { (it * 7).toByte() }
    /**
     * Callback names arrive from other threads, so each read and write holds the list's lock.
     */
    private val events = mutableListOf<String>()
    private lateinit var server: BackendStub
    /**
     * One service instance, whose binder the app receives when it binds DownloadService.
     */
    private val service = Robolectric.buildService(DownloadService::class.java).create().get()

    @Before
    fun setUp() {
        server = BackendStub().start()
        System.setProperty(HttpManager.LOCAL_BASE_URL, server.baseUrl)
        manager.attachApplication(app)
        manager.config = Config.build {
            setAppIdHeader("app-1")
            setSecretKey("secret")
            setVersion("1.0.0")
            setPollingMode(false)
        }
        // The proxy answers every listener method by adding the method's name and returning null.
        manager.statusUiListener = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(IStateUiListener::class.java)
        ) { _, method, _ -> synchronized(events) { events.add(method.name) }; null } as IStateUiListener
        // The system's part: the service bound by the downloader, an installer for APKs.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadService::class.java), service.DownloadBinder()
        )
        // Registering an activity for ACTION_VIEW on the APK MIME type lets the install intent
        // resolve.
        val installer = ComponentName("com.android.packageinstaller", "InstallActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataType("application/vnd.android.package-archive")
        })
    }

    @After
    fun tearDown() {
        System.clearProperty(HttpManager.LOCAL_BASE_URL)
        server.stop()
    }

    /**
     * Idles the main looper every 20 ms until what returns non-null, for at most 5 s, then fails
     * with "timed out".
     */
    private fun <T> waitFor(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Starts the check and opens the prompt it asks for, as the system would. */
    private fun prompt(): SUpdatePromptActivity {
        manager.start()
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SUpdatePromptActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SUpdatePromptActivity::class.java, intent).setup().get()
    }

    /**
     * The cache path the download writes to for release 2.0.0, the version registerRelease uses in
     * the tests.
     */
    private fun apkFile() = Utils.getCacheApkFile(app, "supdate/apk", "app-2.0.0.apk")

    @Test
    fun `with no newer release nothing is offered, and the last upgrade's success is reported once`() {
        // A saved version_code equal to the configured "1.0.0" is reported to the server with
        // updateRes 1, after which the manager rewrites the value to "0.0.0".
        SpUtils.putString("version_code", "1.0.0", app)
        manager.start()
        assertEquals(1, waitFor { server.updateFeedbacks.firstOrNull() }.get("updateRes").asInt)
        waitFor { SpUtils.getString("version_code", "", app).takeIf { it == "0.0.0" } }
        // The sleep and the idle give any late prompt or second feedback time to appear before the
        // checks.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(1, server.updateFeedbacks.size)
        assertFalse("onCheckLocalApk" in events)
    }

    @Test
    fun `a downloaded APK whose MD5 differs from the release's is not installed`() {
        server.registerRelease("2.0.0", "normal", apk)
        // The download resumes after these 100 zero bytes, so the file reaches 10 000 bytes, but
        // its start differs from apk and the MD5 check fails.
        apkFile().writeBytes(ByteArray(100))  // a broken partial download, which the download resumes
        val activity = prompt()
        activity.findViewById<TextView>(R.id.btn_update).performClick()
        waitFor { synchronized(events) { "onCheckApk" in events }.takeIf { it } }
        assertEquals(apk.size.toLong(), apkFile().length())
        // onFetchVersionBeforeInstall never fires, so nothing past the check runs.
        assertFalse("onFetchVersionBeforeInstall" in events)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `a forced update whose download fails offers the update again and stays forced`() {
        server.registerRelease("2.0.0", "force", apk)
        val activity = prompt()
        // A server started and then stopped leaves a base URL on which nothing listens, so the
        // download fails.
        val gone = BackendStub().start()
        gone.stop()
        System.setProperty(HttpManager.LOCAL_BASE_URL, gone.baseUrl)
        activity.findViewById<TextView>(R.id.btn_update).performClick()
        waitFor { activity.findViewById<View>(R.id.ly_prompt).isShown.takeIf { it } }
        assertFalse(activity.findViewById<View>(R.id.ll_close).isShown)
        // A forced prompt has no close button, and back does not finish it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `an update downloaded from the prompt is installed once`() {
        server.registerRelease("2.0.0", "force", apk)
        prompt().findViewById<TextView>(R.id.btn_update).performClick()
        waitFor { synchronized(events) { "onInstalling" in events }.takeIf { it } }
        // The pause leaves time for a second check or install to show up before onCheckApk is
        // counted, which must come to exactly one.
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(1, synchronized(events) { events.count { it == "onCheckApk" } })
    }
}
