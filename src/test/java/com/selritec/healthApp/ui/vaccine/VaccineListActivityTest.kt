/*
 * Exercises the HPV vaccine's list of vaccination points against the stub health server, with a
 * user set up before each test. Each test seeds one point and calls open(), which waits for rows
 * and returns the list with the first row's booking button. A point with free places leads through
 * the confirmation screen to a saved booking. A point with zero places per slot offers a
 * subscription instead. The distance field opens the map activity from the intent the list
 * started.
 */
package com.selritec.healthApp.ui.vaccine

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.LatLng
import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointItemDetailActivity
import com.selritec.healthApp.ui.vaccine.confirm.BookingConfirmActivity
import com.selritec.healthApp.ui.vaccine.list.VaccineListActivity
import com.selritec.healthApp.ui.vaccine.map.MapActivity
import com.selritec.healthApp.HealthTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A vaccine's list of points: book a day and slot for a person, subscribe to a point that is full, see a point on the map. */
@RunWith(RobolectricTestRunner::class)
class VaccineListActivityTest : HealthTest() {

    private val hpv = VaccineEnum.HPV

    @Before
    fun setUp() = user()

    /**
     * Starts the list for the vaccine's name and waits until the points RecyclerView has rows and
     * the title shows. The returned TextView is the first tvBooking found among the rows, and its
     * label depends on whether the point has room.
     */
    private fun open(): Pair<VaccineListActivity, TextView> {
        val intent = Intent().putExtra(VaccineListActivity.keyName, hpv.vaccineName)
        val list = Robolectric.buildActivity(VaccineListActivity::class.java, intent).setup().get()
        val points = list.findViewById<RecyclerView>(R.id.rvVaccineAddress)
        until { points.rows() > 0 }
        assertTrue(list.shows("疫苗列表"))
        return list to points.findViewById(R.id.tvBooking)
    }

    @Test
    fun `a booking takes a chosen day and slot and opens the appointment`() {
        // The point's code, spec and target match HPV, so it appears in the list; its default
        // capacity makes the row show 预约.
        val samId = server.health.addPoint("multi", hpv.code, "第一接种点", specs = mapOf("s9" to "九价"), target = hpv.target)
        val (list, booking) = open()
        assertEquals("预约", booking.text.toString())
        go(booking)
        // Robolectric records started activities without launching them, so the confirmation
        // screen is built from the intent the list started.
        val confirm = Robolectric.buildActivity(BookingConfirmActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val am = confirm.findViewById<RecyclerView>(R.id.rvAM)
        val submit = confirm.findViewById<TextView>(R.id.tvSubmit)
        until { am.rows() > 0 }
        // The first submit has no time chosen, and the second submit lacks the agreement check.
        // Each gives its own toast in that order; only after both are satisfied does the booking
        // go to the server.
        go(submit)
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast())
        go(am.getChildAt(0))
        go(submit)
        assertEquals("请先阅读并勾选相关疫苗协议", ShadowToast.getTextOfLatestToast())
        confirm.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        go(submit)
        until { ShadowToast.getTextOfLatestToast() == "预约成功" }
        // Success opens the appointment detail, and the places taken across all the point's slots
        // add up to exactly 1.
        assertEquals(UserVaccineAppointItemDetailActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component?.className)
        assertEquals(1, server.health.points.single { it.samId == samId }.taken.values.sum())
    }

    @Test
    fun `a full point is subscribed to after a confirmation`() {
        // perSlot = 0 leaves no room, so the row offers 订阅 instead of 预约.
        server.health.addPoint("multi", hpv.code, "满额接种点", specs = mapOf("s9" to "九价"), target = hpv.target, perSlot = 0)
        val (list, booking) = open()
        assertEquals("订阅", booking.text.toString())
        go(booking)
        // The confirm button is searched from the window's decor view, so it is found outside the
        // list's content layout.
        go(list.window.decorView.findViewById(R.id.tvRight))
        until { list.shows("订阅成功") }
    }

    @Test
    fun `a point's distance opens the map with the point marked`() {
        server.health.addPoint("multi", hpv.code, "第一接种点", lat = 39.95, lng = 116.3, specs = mapOf("s9" to "九价"), target = hpv.target)
        val (list, _) = open()
        go(list.findViewById(R.id.tvDistance))
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("第一接种点", map.title)
        // The map's title is the point's name, and the map holds exactly one marker at the seeded
        // 39.95, 116.3.
        assertEquals(LatLng(39.95, 116.3), map.findViewById<MapView>(R.id.mapview).map.mapScreenMarkers.single().position)
    }
}
