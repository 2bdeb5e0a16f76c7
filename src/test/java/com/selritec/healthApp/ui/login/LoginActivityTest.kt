/*
 * Tests LoginActivity opened through AppRouter.startLogin via RouteTest, against the backend. The
 * first test walks the whole login. It checks the phone input, then picks an area code in
 * AreaActivity, whose result is handed back by hand. It then sends a code, reads it from the
 * server, and logs in after ticking the protocol checkbox. The second test follows the protocol
 * text's two clickable spans to WebActivity. The third checks the send-code countdown by advancing
 * the main looper's clock.
 */
package com.selritec.healthApp.ui.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.selritec.data.LocalDataUtils
import com.selritec.data.UrlConst
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.healthApp.R
import com.selritec.healthApp.RouteTest
import com.selritec.healthApp.ui.WebActivity
import com.selritec.healthApp.ui.country.AreaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : RouteTest() {

    /**
     * Searches from the decor view so views inside pops attached there are found as well.
     */
    private fun Activity.view(id: Int) = window.decorView.findViewById<View>(id)

    /**
     * Opening through the route also checks that startLogin resolves to LoginActivity.
     */
    private fun openLogin() = open(LoginActivity::class.java) { AppRouter.startLogin() }

    /** Taps "send code" and confirms the number in the pop. */
    private fun sendCode(login: LoginActivity, number: String) {
        login.mBinding.etPhone.setText(number)
        tap(login.mBinding.tvSendCode)
        // This tap hits the pop's confirm button; without it no code is requested.
        tap(login.view(R.id.tvRight))
    }

    @Test
    fun `a user logs in with an SMS code sent under an area code picked from the served list`() {
        val login = openLogin()
        val b = login.mBinding
        assertEquals("+86", b.tvAreaCode.text.toString())
        // An empty number and a ten-digit one are each refused with a toast.
        tap(b.tvSendCode)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText("1380000000")
        tap(b.tvSendCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        tap(b.tvAreaCode)
        // The area screen is started for a result; its intent is reused to build AreaActivity and
        // again to deliver the result back.
        val pick = shadowOf(login).nextStartedActivityForResult
        val area = Robolectric.buildActivity(AreaActivity::class.java, pick.intent).setup().get()
        // Polled, because the area list arrives from the server.
        until { area.mBinding.rvAreas.adapter!!.itemCount == 22 } // 12 countries under 10 initials
        area.mBinding.etSearch.setText("日本")
        // The search takes effect only after looper time passes. 日本 then leaves 2 items, one
        // initial and its one country, consistent with 22 being 12 countries under 10 initials.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(2, area.mBinding.rvAreas.adapter!!.itemCount)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the list's next frame
        // Position 1 is the country row below its initial.
        tap(area.mBinding.rvAreas.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(area.isFinishing)
        // The result is not delivered between the two activities automatically, so it is passed to
        // the login screen by hand.
        shadowOf(login).receiveResult(pick.intent, shadowOf(area).resultCode, shadowOf(area).resultIntent)
        assertEquals("+81", b.tvAreaCode.text.toString())

        val number = "9012345678"
        sendCode(login, number)
        until { !b.tvSendCode.isEnabled }
        // server.smsCode returns the code the backend issued for this number under +81.
        b.etCode.setText(server.smsCode(number, "+81"))
        tap(b.tvLogin)
        // Login is refused with a toast until the protocol checkbox is ticked, so the checkbox is
        // clicked and login tapped again.
        assertEquals("登录前请先勾选用户协议", ShadowToast.getTextOfLatestToast())
        b.protocolView.findViewById<View>(R.id.checkbox).performClick()
        tap(b.tvLogin)
        until { login.isFinishing }
        assertTrue(UserManager.isLogin())
        // UserManager's user and LocalDataUtils both keep the number without the area code.
        assertEquals(number, UserManager.user.value?.phone)
        assertEquals(number, LocalDataUtils.myPhone)
    }

    @Test
    fun `the protocol text opens the privacy policy and the user agreement as web pages`() {
        val login = openLogin()
        val text = login.view(R.id.tvProtocol) as TextView
        // The spans are taken in text order: the first must lead to the privacy policy, the second
        // to the user agreement.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        for ((link, title, url) in listOf(
            Triple(links[0], "隐私政策", UrlConst.secretAgreementUrl),
            Triple(links[1], "用户协议", UrlConst.userAgreementUrl)
        )) {
            // Each span click must route to WebActivity, whose title and loaded URL are then
            // checked.
            val web = open(WebActivity::class.java) { link.onClick(text) }
            assertEquals(title, (web.view(R.id.tvTitle) as TextView).text.toString())
            assertEquals(url, shadowOf(web.mBinding.wv).lastLoadedUrl)
        }
    }

    @Test
    fun `the send-code button counts down 60 s once a code is sent, not after a refused send`() {
        val login = openLogin()
        val b = login.mBinding
        // The label is set directly rather than picked, so +81 goes with the request.
        b.tvAreaCode.text = "+81"
        sendCode(login, "123") // too short for the server
        // The refused send leaves the button enabled with its initial label, so no countdown
        // started.
        until { ShadowToast.getTextOfLatestToast() == "参数错误" }
        assertTrue(b.tvSendCode.isEnabled)
        assertEquals("获取验证码", b.tvSendCode.text.toString())

        sendCode(login, "9012345678")
        until { !b.tvSendCode.isEnabled }
        ShadowLooper.idleMainLooper()
        // Right after the send the label reads 60s or 59s, depending on whether the first tick has
        // already run.
        assertTrue(b.tvSendCode.text.matches(Regex("(60|59)s")))
        // 59 more seconds bring the label to 1s or 0s with the button still disabled; one more
        // second ends the countdown and re-enables it as 重新获取.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        assertTrue(b.tvSendCode.text.matches(Regex("[01]s")))
        assertFalse(b.tvSendCode.isEnabled)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("重新获取", b.tvSendCode.text.toString())
        assertTrue(b.tvSendCode.isEnabled)
    }
}
