package com.selritec.healthApp.ui.usercenter

import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.data.LocalDataUtils
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.MainActivity
import com.selritec.healthApp.HealthTest
import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.ui.usercenter.apply.ApplyRecordActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointItemDetailActivity
import com.selritec.healthApp.ui.usercenter.subscribe.SubscribeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** J47, J51: the old shell's "我的" tab cancels a vaccine appointment; the customer-service page loads. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest : HealthTest() {

    @Before
    fun setUp() = user()

    private fun mine(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        go(activity.findViewById<BottomBarLayout>(R.id.mainBtm).getChildAt(3))
        return activity
    }

    @Test
    fun `a vaccine appointment shows and is cancelled from its detail`() {
        val hpv = VaccineEnum.HPV
        val samId = server.health.addPoint("multi", hpv.code, "第一接种点", specs = mapOf("s9" to "九价"), target = hpv.target)
        runBlocking {
            val repository = VaccineManager.getVaccineRepository(hpv.vaccineName)
            val day = repository.getRemainder(samId).remainders.first()
            repository.createAppointment(AppointmentPerson(checkedPersonCardNumber = card, checkedPersonName = name,
                appoDate = day.date, appoPeriod = day.amInfo.first().appoPeriod, samId = samId))
        }
        val activity = mine()
        go(activity.findViewById(R.id.vaccine_layout))
        until { activity.shows("第一接种点") }
        activity.tapText("第一接种点")
        val detail = Robolectric.buildActivity(UserVaccineAppointItemDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        go(detail.findViewById(R.id.btn_cancel_appiont))
        detail.tapText("确定")
        until { detail.isFinishing }
    }

    @Test
    fun `the customer-service destination loads its article`() {
        val activity = mine()
        val host = activity.supportFragmentManager.findFragmentById(R.id.inspection_container) as NavHostFragment
        host.navController.navigate(UserInfoFragmentDirections.actionToDetailCustomerCenter())
        ShadowLooper.idleMainLooper()
        val web = activity.findViewById<WebView>(R.id.customer_center_wb)
        assertEquals("https://mp.weixin.qq.com/s/bP3OkdG01I9by9Ocaq4uRA", shadowOf(web).lastLoadedUrl)
    }
}
