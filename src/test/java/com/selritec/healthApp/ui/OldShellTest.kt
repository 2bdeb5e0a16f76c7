package com.selritec.healthApp.ui

import androidx.navigation.fragment.NavHostFragment
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.personalcenter.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J40: the old shell's tabs move its nav graph; "我的" needs a login. */
@RunWith(RobolectricTestRunner::class)
class OldShellTest : BackendTest() {

    @Test
    fun `the tabs move the graph, and mine without login opens the login screen`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.inspection_container) as NavHostFragment).navController
        val tabs = activity.findViewById<com.selritec.base.widget.bottombar.BottomBarLayout>(R.id.mainBtm)
        assertEquals(R.id.writingFragment, nav.currentDestination?.id)

        tap(tabs.getChildAt(2))
        assertEquals(R.id.robotFragment, nav.currentDestination?.id)

        tap(tabs.getChildAt(3))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(2, tabs.currentItem)
        assertEquals(R.id.robotFragment, nav.currentDestination?.id)
    }
}
