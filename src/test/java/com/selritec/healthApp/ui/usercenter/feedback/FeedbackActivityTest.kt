/*
 * Opens the feedback screen through the app router and checks both outcomes of submitting. An
 * empty submit only shows a toast and leaves the page open. A typed message updates the length
 * counter, and submitting it closes the page with a success toast.
 */
package com.selritec.healthApp.ui.usercenter.feedback

import com.selritec.data.router.AppRouter
import com.selritec.healthApp.RouteTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest : RouteTest() {

    @Test
    fun `feedback counts its characters, refuses an empty text and closes after submitting`() {
        val page = open(FeedbackActivity::class.java) { AppRouter.startFeedback() }
        tap(page.mBinding.tvSubmit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)

        page.mBinding.etMsg.setText("录音转写很准确")
        // The seven characters typed are counted against a limit of 500, giving 7/500.
        assertEquals("7/500", page.mBinding.tvCount.text.toString())
        tap(page.mBinding.tvSubmit)
        until { page.isFinishing }
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
    }
}
