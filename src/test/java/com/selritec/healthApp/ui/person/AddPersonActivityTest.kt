/*
 * Tests AddPersonActivity, opened through AppRouter.toAddPerson after login(), where the nickname
 * is edited and submitted. saved() reads the nickname back from the server account with a blocking
 * call, so each check sees what the save actually sent.
 */
package com.selritec.healthApp.ui.person

import com.selritec.data.network.repository.UserRepository
import com.selritec.data.router.AppRouter
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.RouteTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddPersonActivityTest : RouteTest() {

    private fun openEdit(): AddPersonActivity {
        login()
        return open(AddPersonActivity::class.java) { AppRouter.toAddPerson() }
    }

    private fun saved() = runBlocking { UserRepository.queryAccountByUserId() }.nickname

    @Test
    fun `the nickname is edited from the stored one and saved to the account, an empty one refused`() {
        // Stored locally before opening; since the server account still holds an empty nickname,
        // the prefilled field shows the field comes from local storage.
        SpUtil.saveNickname("老王")
        val page = openEdit()
        assertEquals(phone, page.mBinding.cvPhone.value)
        assertEquals("老王", page.mBinding.cvName.value)

        page.mBinding.cvName.value = ""
        tap(page.mBinding.tvSubmit)
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        page.mBinding.cvName.value = "小明"
        tap(page.mBinding.tvSubmit)
        // Waits for the page to close after the save.
        until { page.isFinishing }
        assertEquals("小明", saved())
    }

    @Test
    fun `a nickname of 10 characters is saved, one of 11 is refused`() {
        val page = openEdit()
        // Eleven characters, ten ideographs and a digit, which is one over the limit.
        page.mBinding.cvName.value = "一二三四五六七八九十1"
        tap(page.mBinding.tvSubmit)
        assertEquals("昵称不能超过10个字符", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        // The refused nickname never reached the account, which still holds an empty one.
        assertEquals("", saved())

        page.mBinding.cvName.value = "一二三四五六七八九十"
        tap(page.mBinding.tvSubmit)
        until { page.isFinishing }
        assertEquals("一二三四五六七八九十", saved())
    }
}
