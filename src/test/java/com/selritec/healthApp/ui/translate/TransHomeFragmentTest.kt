/*
 * Tests TransHomeFragment hosted alone in FragmentContainerActivity, where tapping tv_open_trans
 * acts on login and membership. Logged out, it starts the login screen; logged in without
 * membership, it shows a membership offer whose button starts VipActivity. For a member it starts
 * the shell, which is built from that recorded intent to check its translate tab. Each step opens
 * a fresh page so it reads the current login and membership state.
 */
package com.selritec.healthApp.ui.translate

import android.content.Intent
import android.os.Bundle
import com.selritec.base.ui.FragmentContainerActivity
import com.alvotix.audiorecorder.InitRecordLib
import com.selritec.data.network.repository.OrderRepository
import com.solvavan.selritec.audiorecordandtranslation.activity.RecordMainFragment
import com.selritec.healthApp.HealthTest
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.healthApp.ui.main.MainTranslateActivity
import com.selritec.personalcenter.ui.vip.VipActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The old translate home lets only a member in, to the shell's translate tab: no login → login screen, no membership → the VIP offer. */
@RunWith(RobolectricTestRunner::class)
class TransHomeFragmentTest : HealthTest() {

    /**
     * FragmentContainerActivity takes the fragment class and an empty argument Bundle from its
     * extras.
     */
    private fun open() = Robolectric.buildActivity(FragmentContainerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra("fragmentClass", TransHomeFragment::class.java).putExtra("fragmentParams", Bundle())).setup().get()

    /**
     * Class name of the latest recorded start, or null when nothing was started.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    @Test
    fun `opening translation asks for a login, then for a membership`() {
        go(open().findViewById(R.id.tv_open_trans))
        assertEquals(LoginActivity::class.java.name, started())

        login()
        val page = open()
        go(page.findViewById(R.id.tv_open_trans))
        until { page.shows("智能翻译为会员功能，请开通会员使用") }
        page.tapText("去开通")
        assertEquals(VipActivity::class.java.name, started())

        // A member passes the gate: no offer.
        runBlocking { OrderRepository.exchangeMemberRedeemCode(server.createRedeemCode(days = 30, minutes = 60)) }
        val member = open()
        val home = member.supportFragmentManager.fragments.filterIsInstance<TransHomeFragment>().single()
        // The membership status loads asynchronously; the tap is made only once the view model
        // holds IN_EFFECT, so the gate sees the membership.
        until { home.mViewModel.userIsMember.value?.status == "IN_EFFECT" }
        go(member.findViewById(R.id.tv_open_trans))
        assertFalse(member.shows("智能翻译为会员功能，请开通会员使用"))
        // The member lands on the shell's translate tab.
        InitRecordLib.init(RuntimeEnvironment.getApplication())
        val shell = Robolectric.buildActivity(MainTranslateActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        assertTrue(shell.get().supportFragmentManager.findFragmentById(R.id.fl_main_translate) is RecordMainFragment)
        // Destroyed here because no tearDown owns this controller.
        shell.destroy()
    }
}
