package com.selritec.personalcenter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.selritec.base.util.previousClickTime
import com.selritec.data.UserManager
import com.selritec.data.network.HttpManager
import com.selritec.data.network.repository.UserRepository
import com.selritec.stub.server.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** Starts the backend stand-in for each test and points the app at it. */
abstract class BackendTest {
    protected lateinit var server: BackendStub
    protected val phone = "13800000002"

    @Before
    fun startServer() {
        server = BackendStub().start()
        System.setProperty(HttpManager.LOCAL_BASE_URL, server.baseUrl)
    }

    /** The router, as InitAll starts it. ARouter starts once per JVM and keeps that test's Application,
     *  which routed starts without a context use: this test's Application takes its place. */
    @Before
    fun router() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        System.clearProperty(HttpManager.LOCAL_BASE_URL)
        server.stop()
    }

    protected fun login() = runBlocking {
        UserRepository.sendVerificationCode(phone)
        UserManager.saveLoginInfo(UserRepository.login(phone, server.smsCode(phone)!!, "+86"))
    }

    /** Runs the main looper until [done] holds, as the requests answer on other threads. */
    protected fun until(done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** A tap past clickNoRepeat's 500 ms guard, whose last-tap time outlives each test. */
    protected fun tap(view: View) {
        previousClickTime = 0
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        view.performClick()
    }

    /** A tap, then the main looper runs what it posted (a fragment transaction, a pop). */
    protected fun go(view: View) {
        tap(view)
        ShadowLooper.idleMainLooper()
    }
}
