package com.selritec.data.network

import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.selritec.base.ActivityManager
import com.selritec.base.network.LoadState
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.common.network.ApiException
import com.selritec.data.UserManager
import com.selritec.data.network.repository.UserRepository
import com.selritec.data.sp.SpUtil
import com.selritec.stub.server.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserNetworkTest {

    private val phone = "13800000001"
    private lateinit var server: BackendStub

    @Before
    fun setUp() {
        server = BackendStub().start()
        System.setProperty(HttpManager.LOCAL_BASE_URL, server.baseUrl)
    }

    @After
    fun tearDown() {
        System.clearProperty(HttpManager.LOCAL_BASE_URL)
        server.stop()
    }

    private fun login() = runBlocking {
        UserRepository.sendVerificationCode(phone)
        UserManager.saveLoginInfo(UserRepository.login(phone, server.smsCode(phone)!!, "+86"))
    }

    @Test
    fun `login with the SMS code stores the token and the user, and later calls carry the token`() {
        login()
        assertTrue(UserManager.isLogin())
        assertEquals(phone, SpUtil.getUser()?.phone)
        assertEquals(phone, UserManager.user.value?.phone)
        assertEquals(phone, runBlocking { UserRepository.queryAccountByUserId() }.phone)
    }

    @Test
    fun `a wrong SMS code fails with the server's message and stores nothing`() = runBlocking {
        UserRepository.sendVerificationCode(phone)
        try {
            UserRepository.login(phone, "000000", "+86")
            fail()
        } catch (e: ApiException) {
            assertEquals(3003, e.errorCode)
            assertEquals("验证码错误或已过期", e.message)
        }
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun `a request with an expired token logs the user out`() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        ActivityManager.setCurrentActivity(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        login()
        server.expireToken(SpUtil.getToken()!!)
        val viewModel = BaseViewModel(app)
        viewModel.rxHttpRequest { onRequest = { UserRepository.queryAccountByUserId() } }
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.loadState.value !is LoadState.Error && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(-7, (viewModel.loadState.value as LoadState.Error).exception?.errorCode)
        assertFalse(UserManager.isLogin())
        assertNull(SpUtil.getUser())
    }
}
