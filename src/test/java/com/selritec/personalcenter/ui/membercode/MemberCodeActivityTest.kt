/*
 * Tests member-code redemption on MemberCodeActivity against the local backend server, which mints
 * a code granting 30 days and 120 minutes. The input field is first checked for how it normalises
 * typing. A valid redemption then leads to the purchase records screen, and redeeming the same
 * code a second time shows the failure message.
 */
package com.selritec.personalcenter.ui.membercode

import android.widget.TextView
import com.selritec.personalcenter.BackendTest
import com.selritec.personalcenter.R
import com.selritec.personalcenter.ui.order.OrderListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MemberCodeActivityTest : BackendTest() {

    /**
     * Looks views up by id in the window's whole tree. It returns null until the result view
     * exists, which the until checks rely on.
     */
    private fun MemberCodeActivity.find(id: Int) = window.decorView.findViewById<TextView>(id)

    @Test
    fun `a member code is redeemed and leads to the purchase records, a used one shows why it failed`() {
        login()
        val code = server.createRedeemCode(days = 30, minutes = 120)
        val page = Robolectric.buildActivity(MemberCodeActivity::class.java).setup().get()

        // The field uppercases the input and drops the dash. For a code AB3CD9, typing "ab3-CD"
        // leaves "AB3CD", five characters, so the tap is refused with the length toast.
        page.mBinding.etCode.setText("${code.take(3).lowercase()}-${code.drop(3).take(2)}")
        assertEquals(code.take(5), page.mBinding.etCode.text.toString())
        tap(page.mBinding.tvExchange)
        assertEquals("请输入6位邀请码", ShadowToast.getTextOfLatestToast())

        page.mBinding.etCode.setText(code.lowercase())
        tap(page.mBinding.tvExchange)
        until { page.find(R.id.tvRedeemToUse) != null }
        assertEquals("恭喜您成为声智尊享会员，快去体验使用智能翻译、语音转写、智能写作等功能吧！", page.find(R.id.tvRedeemSuccessMsg).text.toString())
        tap(page.find(R.id.tvRedeemToUse))
        assertEquals(OrderListActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)

        // Tapping again resubmits the same, now used code.
        tap(page.mBinding.tvExchange)
        until { page.find(R.id.tvRedeemFailedMsg) != null }
        assertEquals("兑换码已被使用", page.find(R.id.tvRedeemFailedMsg).text.toString())
    }
}
