/*
 * Runs UserRepository's login and account calls against the server that BackendTest provides. It
 * checks where the results land: UserManager's login flag and user LiveData, and SpUtil's stored
 * user and token. A wrong SMS code must leave nobody logged in. A token expired on the server is
 * followed through BaseViewModel.rxHttpRequest to a LoadState.Error with code -7, which clears the
 * login and the stored user.
 */
package com.selritec.data.network

import androidx.activity.ComponentActivity
import com.selritec.base.ActivityManager
import com.selritec.base.network.LoadState
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.common.network.ApiException
import com.selritec.data.UserManager
import com.selritec.data.network.repository.UserRepository
import com.selritec.data.sp.SpUtil
import com.selritec.personalcenter.BackendTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserNetworkTest : BackendTest() {

    @Test
    fun `login with the SMS code stores the token and the user, and later calls carry the token`() {
        // login() comes from BackendTest, and so do phone, server and until.
        login()
        assertTrue(UserManager.isLogin())
        assertEquals(phone, SpUtil.getUser()?.phone)
        assertEquals(phone, UserManager.user.value?.phone)
        // The account query is answered only for the logged-in account. Getting back the same
        // phone shows the stored token went out with a later call.
        assertEquals(phone, runBlocking { UserRepository.queryAccountByUserId() }.phone)
    }

    @Test
    fun `a wrong SMS code fails with the server's message and stores nothing`() = runBlocking {
        // A code is requested first, so the login below is checked against a pending code.
        UserRepository.sendVerificationCode(phone)
        try {
            UserRepository.login(phone, "000000", "+86")
            fail()
        } catch (e: ApiException) {
            // These are the same code and fixed text that ServiceCreatorTest expects for 3003.
            assertEquals(3003, e.errorCode)
            assertEquals("验证码错误或已过期", e.message)
        }
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun `a request with an expired token logs the user out`() {
        val app = RuntimeEnvironment.getApplication()
        // A set-up activity is registered with ActivityManager as the current one before the
        // request, so the logout path runs with an activity present.
        ActivityManager.setCurrentActivity(Robolectric.buildActivity(ComponentActivity::class.java).setup().get())
        login()
        // Only the server forgets the token. The client still holds it, so the next request goes
        // out with a stale token.
        server.expireToken(SpUtil.getToken()!!)
        val viewModel = BaseViewModel(app)
        viewModel.rxHttpRequest { onRequest = { UserRepository.queryAccountByUserId() } }
        // rxHttpRequest completes asynchronously, so the test polls until loadState becomes an
        // Error.
        until { viewModel.loadState.value is LoadState.Error }
        assertEquals(-7, (viewModel.loadState.value as LoadState.Error).exception?.errorCode)
        // The error alone is not enough: the login flag and the stored user must both be cleared
        // too.
        assertFalse(UserManager.isLogin())
        assertNull(SpUtil.getUser())
    }
}
