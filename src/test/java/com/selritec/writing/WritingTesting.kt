package com.selritec.writing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selritec.base.util.appContext
import com.selritec.base.util.previousClickTime
import com.selritec.data.UserManager
import com.selritec.data.network.HttpManager
import com.selritec.data.network.repository.UserRepository
import com.selritec.stub.server.BackendStub
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in in-process, with the app's server setting pointed at it; the application
 * context is set as the app's start (InitAll) would.
 */
class WritingBackend {
    val server = BackendStub().start().also { System.setProperty(HttpManager.LOCAL_BASE_URL, it.baseUrl) }

    init {
        appContext = RuntimeEnvironment.getApplication()
    }

    /** Logs in through the app's own repository and user manager, as the login screen does. */
    fun login(phone: String = "13800000002") = runBlocking {
        UserRepository.sendVerificationCode(phone)
        UserManager.saveLoginInfo(UserRepository.login(phone, server.smsCode(phone)!!, "+86"))
    }

    fun stop() {
        System.clearProperty(HttpManager.LOCAL_BASE_URL)
        server.stop()
    }
}

/** Runs the main looper, moving its clock on by [stepMs] a round, until [done] holds. */
fun waitUntil(stepMs: Long = 50, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        Thread.sleep(5)
    }
}

/**
 * A tap as a user makes it, past clickNoRepeat's 500 ms guard (whose last-tap time outlives the
 * clock, which each test starts afresh).
 */
fun View.tap() {
    previousClickTime = 0L
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the view [id] anywhere in the window (popups included), or null if none shows. */
fun Activity.shownText(id: Int): String? = window.decorView.findViewById<TextView>(id)?.text?.toString()
