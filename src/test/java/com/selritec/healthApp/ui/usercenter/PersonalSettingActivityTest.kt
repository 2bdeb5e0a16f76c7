/*
 * Tests PersonalSettingActivity, whose NavHostFragment starts on the page named by the target
 * passed to AppRouter.toPersonCenter, covering logging out, closing the account, the agreement
 * pages and about us. page reads the current navigation destination. view() runs pending
 * main-looper work before looking a view up in the whole window, and started() lists the screens
 * opened since. Navigation and starts are queued, so each check follows an idle of the main
 * looper.
 */
package com.selritec.healthApp.ui.usercenter

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.selritec.data.UrlConst
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.R
import com.selritec.healthApp.RouteTest
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.healthApp.ui.main.MainTranslateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PersonalSettingActivityTest : RouteTest() {

    /** The settings screen as a mine-tab row opens it, with [target] as its start page. */
    private fun openSettings(target: String) =
        open(PersonalSettingActivity::class.java) { AppRouter.toPersonCenter(target) }

    /**
     * The id of the nav controller's current destination, or null before there is one.
     */
    private val PersonalSettingActivity.page
        get() = (supportFragmentManager.findFragmentById(R.id.personal_container) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * Searches the window's decor view, so views inside the current destination fragment are found
     * too.
     */
    private fun PersonalSettingActivity.view(id: Int): View {
        ShadowLooper.idleMainLooper() // the navigation's fragment transaction
        return window.decorView.findViewById(id)
    }

    /** The screens started since the settings screen, in order. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList().reversed()

    /**
     * Class names compared against the result of started().
     */
    private val main = MainTranslateActivity::class.java.name
    private val login = LoginActivity::class.java.name

    @Test
    fun `settings log out after confirming, then open the main screen and the login screen`() {
        login()
        val settings = openSettings(AppRouter.APP_MINE_SETTING_SETTING)
        // The settings target opens on the inspection_settings page, where the delete-account row
        // is visible.
        assertEquals(R.id.inspection_settings, settings.page)
        assertEquals(View.VISIBLE, settings.view(R.id.delete_account).visibility)
        // The exit row asks first and tvRight confirms; the logout is checked right after, with no
        // wait.
        tap(settings.view(R.id.exit_login_layout))
        tap(settings.view(R.id.tvRight))
        assertFalse(UserManager.isLogin())
        // The looper runs first so the starts queued after the logout are recorded.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(main, login), started())
    }

    @Test
    fun `closing the account removes it on the server, logs out and opens the login screen`() {
        login()
        // Kept to compare with the account that login() gets after closing.
        val userId = SpUtil.getUser()!!.userId
        val settings = openSettings(AppRouter.APP_MINE_SETTING_SETTING)
        tap(settings.view(R.id.delete_account))
        // Closing takes two pages, the cancel-account page and then its confirmation, before the
        // final tap.
        assertEquals(R.id.inspection_cancle_account, settings.page)
        tap(settings.view(R.id.cancle_account_tv))
        assertEquals(R.id.cancle_account_sure, settings.page)
        tap(settings.view(R.id.sure_cancle_account))
        until { !UserManager.isLogin() }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        // After the shell, the login screen is expected twice.
        assertEquals(listOf(main, login, login), started())
        login()
        // A new login after closing gets another userId, so the old account is gone from the
        // server.
        assertNotEquals(userId, SpUtil.getUser()!!.userId)
    }

    @Test
    fun `the agreement list opens each agreement as a web page and returns to the list`() {
        val settings = openSettings(AppRouter.APP_MINE_SETTING_AGREEMENT)
        assertEquals(R.id.inspection_user_agree, settings.page)
        // Each row loads its UrlConst address into webview_ig; back through the dispatcher pops
        // that page, and the idle lets the pop finish before the page is checked.
        for ((row, url) in listOf(
            R.id.user_need_know to UrlConst.userAgreementUrl,
            R.id.privacy_policy to UrlConst.secretAgreementUrl,
            R.id.recharge_protocol to UrlConst.chargeAgreementUrl,
            R.id.third_party_information_sharing_layout to UrlConst.tripartiteInfoSharingUrl
        )) {
            tap(settings.view(row))
            assertEquals(url, shadowOf(settings.view(R.id.webview_ig) as WebView).lastLoadedUrl)
            settings.onBackPressedDispatcher.onBackPressed()
            ShadowLooper.idleMainLooper()
            assertEquals(R.id.inspection_user_agree, settings.page)
        }
    }

    @Test
    fun `about us shows the version, opened from the mine tab or from settings`() {
        val about = openSettings(AppRouter.APP_MINE_SETTING_ABOUT)
        assertEquals(R.id.inspection_user_about_us, about.page)
        // The about page shows the version name with a v prefix.
        assertEquals("版本号 v3.0.8", (about.view(R.id.version_name) as TextView).text.toString())

        // A second screen, opened on the settings page, reaches the same about page through its
        // about_us row.
        val settings = openSettings(AppRouter.APP_MINE_SETTING_SETTING)
        tap(settings.view(R.id.about_us))
        assertEquals(R.id.inspection_user_about_us, settings.page)
    }
}
