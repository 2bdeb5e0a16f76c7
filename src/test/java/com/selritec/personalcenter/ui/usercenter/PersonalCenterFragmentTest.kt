/*
 * Tests PersonalCenterFragment hosted in FragmentContainerActivity, which is given the fragment's
 * class in the "fragmentClass" extra. The page is read first while logged out. It is read again
 * after login, with a pause and resume so the fragment reloads the account, remaining time and
 * member status from the local backend server. PersonalCenterViewModel.memberStatus is read
 * through the class, so every instance and test sees one value. A redeemed code with zero days
 * gives an expired membership. The trial claim and the server's refusal of a second claim are
 * checked through the screen and through the view model directly.
 */
package com.selritec.personalcenter.ui.usercenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selritec.base.ui.FragmentContainerActivity
import com.selritec.data.network.repository.MemberRepository
import com.selritec.data.network.repository.OrderRepository
import com.selritec.data.sp.SpUtil
import com.selritec.personalcenter.BackendTest
import com.selritec.personalcenter.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonalCenterFragmentTest : BackendTest() {

    private fun open(): ActivityController<FragmentContainerActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClass", PersonalCenterFragment::class.java)
            .putExtra("fragmentParams", Bundle())
        // setup takes the activity through create, start and resume, so the fragment's views exist
        // when the helpers read them.
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
    }

    private fun ActivityController<*>.view(id: Int) = get().window.decorView.findViewById<View>(id)
    private fun ActivityController<*>.text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun `the personal centre shows the account, trial, remaining time and VIP state`() {
        val page = open()
        assertEquals("未登录", page.text(R.id.tv_personal_set_name))
        assertEquals("去登录", page.text(R.id.tv_personal_set_phone))
        assertEquals(View.GONE, page.view(R.id.rl_trans_set).visibility)
        assertEquals(View.GONE, page.view(R.id.iv_personal_set_edit).visibility)

        login()
        // Login happens behind the page already shown, so pause and resume are needed for the
        // fragment to show the new account. until then keeps the looper running while the requests
        // answer.
        page.pause().resume()
        until {
            page.text(R.id.tv_personal_set_name) == "声智用户" && page.text(R.id.tvSaiCardRemain) == "剩余翻译/转写时长：0分钟" &&
                PersonalCenterViewModel.memberStatus.value == "NON_MEMBER"
        }
        assertEquals(phone, page.text(R.id.tv_personal_set_phone))
        assertEquals(View.VISIBLE, page.view(R.id.rl_trans_set).visibility)
        assertEquals(View.VISIBLE, page.view(R.id.iv_personal_set_edit).visibility)
        assertEquals(View.VISIBLE, page.view(R.id.iv_on_trial).visibility)
        assertEquals(View.GONE, page.view(R.id.iv_vip_state).visibility)
        // No nickname is saved locally, yet the name view shows the default name checked above.
        assertEquals("", SpUtil.getNickname())

        // A membership that has run out shows the badge, disabled.
        runBlocking { OrderRepository.exchangeMemberRedeemCode(server.createRedeemCode(days = 0, minutes = 60)) }
        page.pause().resume()
        until { page.view(R.id.iv_vip_state).visibility == View.VISIBLE }
        assertFalse(page.view(R.id.iv_vip_state).isEnabled)
        page.destroy()
    }

    @Test
    fun `the one-day trial is claimed from its pop and then hides`() {
        login()
        val page = open()
        until { page.view(R.id.iv_on_trial).visibility == View.VISIBLE && PersonalCenterViewModel.memberStatus.value == "NON_MEMBER" }
        tap(page.view(R.id.iv_on_trial))
        // The trial icon opens a pop whose confirm_button claims the trial. Both taps go through
        // tap, so the click guard does not swallow the second one.
        tap(page.view(R.id.confirm_button))
        until { ShadowToast.getTextOfLatestToast() == "领取成功" }
        // A claimed trial hides its icon and enables the VIP badge, and the remaining time becomes
        // 30 minutes.
        until { page.view(R.id.iv_on_trial).visibility == View.GONE && page.view(R.id.iv_vip_state).isEnabled }
        assertEquals("剩余翻译/转写时长：30分钟", page.text(R.id.tvSaiCardRemain))
        assertEquals(View.VISIBLE, page.view(R.id.iv_vip_state).visibility)
        page.destroy()
    }

    @Test
    fun `a second trial claim shows the server's refusal and reports nothing`() {
        login()
        runBlocking { MemberRepository.subscribeOneDataPackage() }
        // subscribeTryPackage returns a LiveData. The refused claim shows the server's message as
        // a toast and leaves the value null.
        val result = PersonalCenterViewModel(RuntimeEnvironment.getApplication()).subscribeTryPackage()
        until { ShadowToast.getTextOfLatestToast() == "已领取过体验卡" }
        assertEquals(null, result.value)
    }
}
