/*
 * Exercises the old MainActivity shell, whose BottomBarLayout tabs drive the NavController of the
 * NavHostFragment in inspection_container. The first test stays logged out. It checks that the
 * fourth tab starts LoginActivity while both the bar and the graph stay on the third tab. The
 * second test logs in before building the activity, so the same tab navigates to the user-info
 * destination. It then checks the two-step back exit and its toast.
 */
package com.selritec.healthApp.ui

import androidx.navigation.fragment.NavHostFragment
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.personalcenter.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The old shell's tabs move its nav graph; "我的" needs a login; back on a tab root asks before it closes. */
@RunWith(RobolectricTestRunner::class)
class OldShellTest : BackendTest() {

    @Test
    fun `the tabs move the graph, and mine without login opens the login screen`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.inspection_container) as NavHostFragment).navController
        val tabs = activity.findViewById<com.selritec.base.widget.bottombar.BottomBarLayout>(R.id.mainBtm)
        // Before any tap the graph sits on its start destination, the writing fragment.
        assertEquals(R.id.writingFragment, nav.currentDestination?.id)

        // getChildAt counts from zero, so index 2 is the third tab.
        tap(tabs.getChildAt(2))
        assertEquals(R.id.robotFragment, nav.currentDestination?.id)

        tap(tabs.getChildAt(3))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The refused tab leaves the bar's currentItem at 2 and the graph where it was.
        assertEquals(2, tabs.currentItem)
        assertEquals(R.id.robotFragment, nav.currentDestination?.id)
    }

    @Test
    fun `the bar shows on the tab roots, mine opens when logged in, and one back asks before a second closes`() {
        // The login has to happen before the activity is built, so the fourth tab navigates
        // instead of starting LoginActivity.
        login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.inspection_container) as NavHostFragment).navController
        val tabs = activity.findViewById<com.selritec.base.widget.bottombar.BottomBarLayout>(R.id.mainBtm)
        assertTrue(tabs.isShown)

        go(tabs.getChildAt(3))
        assertEquals(R.id.inspection_userinfo, nav.currentDestination?.id)
        assertTrue(tabs.isShown)

        // The first back press on a tab root only shows the toast and keeps the activity; the
        // second finishes it.
        activity.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
