/*
 * Drives the second tab of the old MainActivity through HealthTest helpers against the backend.
 * The fever-clinic card depends on a city: tapped before one is picked, it only toasts. The city
 * dialog is reopened until the province list from the server has arrived, and its single item is
 * picked. Then the category grid, the fever-clinic card and the NAT card are tapped in that order.
 * Each is checked by the screen it starts or the text it shows.
 */
package com.selritec.healthApp.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.MainActivity
import com.selritec.healthApp.ui.WebActivity
import com.selritec.healthApp.ui.vaccine.list.VaccineListActivity
import com.selritec.healthApp.HealthTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The old shell's "AI健康" tab: a city is picked, a category opens its vaccines, the fever-clinic map
 *  opens, the NAT map asks for a login. */
@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest : HealthTest() {

    @Test
    fun `the health home takes a city, then opens a category's vaccine list and the fever-clinic map, and the NAT map needs a login`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 of the bottom bar is the second tab.
        go(activity.findViewById<BottomBarLayout>(R.id.mainBtm).getChildAt(1))
        val city = activity.findViewById<TextView>(R.id.tvCity)
        go(activity.findViewById(R.id.cvFeverClinic))
        assertEquals("请先选择所在城市", ShadowToast.getTextOfLatestToast())

        // Each pass taps the city label to open the dialog again. It retries up to ten times, 200
        // ms apart, until the list holds one entry, so the pick below never meets an empty list.
        for (i in 0 until 10) {  // the provinces arrive from the server
            go(city)
            if (ShadowAlertDialog.getLatestAlertDialog()?.listView?.adapter?.count == 1) break
            Thread.sleep(200)
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Picking the one served province writes it into the city label.
        assertEquals("北京市", city.text.toString())

        val grid = activity.findViewById<RecyclerView>(R.id.rvVaccineCategory)
        // rows() lays the grid out so its first child exists before it is tapped.
        until { grid.rows() > 0 }
        go(grid.getChildAt(0))
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(VaccineListActivity::class.java.name, list.component?.className)

        go(activity.findViewById(R.id.cvFeverClinic))
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The title handed to WebActivity names the picked city.
        assertEquals("北京急诊发热门诊地图", web.getStringExtra("title"))

        go(activity.findViewById(R.id.cvNucleicAcidTesting))
        // Logged out, the NAT card shows a login prompt rather than starting a screen; shows()
        // also searches pops on the decor view.
        assertTrue(activity.shows("您还没有登录，请先登录"))
    }
}
