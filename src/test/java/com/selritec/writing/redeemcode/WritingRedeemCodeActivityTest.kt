/*
 * Checks the redeem-code screen against the stub backend. Each call of redeem builds a fresh
 * activity, types the code and taps exchange, so a second redeem of the same code goes through a
 * new screen. The tests cover a good code, a code already used, and input that fails the
 * six-character check.
 */
package com.selritec.writing.redeemcode

import com.selritec.writing.R
import com.selritec.writing.WritingBackend
import com.selritec.writing.shownText
import com.selritec.writing.tap
import com.selritec.writing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WritingRedeemCodeActivityTest {

    private val backend = WritingBackend()

    @After
    fun tearDown() = backend.stop()

    private fun redeem(code: String) = Robolectric.buildActivity(WritingRedeemCodeActivity::class.java).setup().get().apply {
        mBinding.etWritingRedeemInput.setText(code)
        mBinding.tvWritingRedeemExchange.tap()
    }

    @Test
    fun `a redeem code adds credits and shows the success pop`() {
        backend.login()
        // Sent in lower case: the input upper-cases what is typed, so the code still matches.
        val activity = redeem(backend.server.createRedeemCode(beans = 50).lowercase())
        waitUntil { activity.shownText(R.id.tvRedeemSuccessMsg) != null }
        assertEquals("已兑换50小易豆，快去试试小易写作，开启您的创作之旅吧", activity.shownText(R.id.tvRedeemSuccessMsg))
    }

    @Test
    fun `a used code shows the failed pop with the server's message`() {
        backend.login()
        val code = backend.server.createRedeemCode(beans = 10)
        // Waits for the first success so the code is spent before the second screen sends it.
        redeem(code).apply { waitUntil { shownText(R.id.tvRedeemSuccessMsg) != null } }
        val activity = redeem(code)
        waitUntil { activity.shownText(R.id.tvRedeemFailedMsg) != null }
        assertEquals("兑换码已被使用", activity.shownText(R.id.tvRedeemFailedMsg))
    }

    @Test
    fun `the input keeps letters and digits only, upper-cased, and needs six of them`() {
        // The dash and the space are dropped, leaving five characters, one short of six.
        val activity = redeem("ab-c1 2")
        assertEquals("ABC12", activity.mBinding.etWritingRedeemInput.text.toString())
        assertEquals("请输入6位邀请码", ShadowToast.getTextOfLatestToast())
        assertNull(activity.shownText(R.id.tvRedeemFailedMsg))
    }
}
