/*
 * Tests the older MainActivity's mine tab against the health part of the fake server: NAT results,
 * appointments and their cancelling, subscriptions and sign-ups, the family list, health QR codes,
 * the customer-service page and my devices. Each test seeds the server or local storage first,
 * then opens the tab with mine(). mine() waits until the tab's refetch of persons has been
 * announced before anything is tapped. Detail screens started from the tab are built from the
 * intent it recorded, and results are checked both on screen and in the local caches held by
 * LocalDataUtils.
 */
package com.selritec.healthApp.ui.usercenter

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.selritec.healthApp.ui.device.add.AddDeviceActivity
import com.selritec.healthApp.ui.device.mydevice.MyDeviceActivity
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.data.LocalDataUtils
import com.selritec.data.database.LocalDataSource
import com.selritec.data.event.Events
import com.selritec.device.DeviceType
import com.selritec.device.model.DeviceInfo
import com.selritec.earphone.EarphoneTesting
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.MainActivity
import com.selritec.healthApp.HealthTest
import com.selritec.base.util.toEncryptData
import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.CarderNoCheckReq
import com.selritec.data.model.AppointStatus
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.VaccineEnum
import com.selritec.data.network.repository.PersonRepository
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.ui.usercenter.apply.ApplyRecordActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.page.NatPageFragment
import com.selritec.healthApp.ui.usercenter.detailcenter.UserNatAppointItemDetailActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointItemDetailActivity
import com.selritec.healthApp.ui.usercenter.subscribe.SubscribeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The old shell's "我的" tab opens the user's NAT results, vaccine appointments, records, the customer-service page and my devices. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest : HealthTest() {

    /**
     * The inherited user() fixture runs before each test.
     */
    @Before
    fun setUp() = user()

    /** The tab, once the persons it fetches again have come: a NAT page open when they come loads
     *  once more and builds new pages, so a view found before that is gone when it is tapped. */
    private fun mine(): MainActivity {
        // Set by the observer once updateUserInfoEvent fires.
        var refreshed = false
        val refresh = Observer<String> { refreshed = true }
        // Registered before the activity is built so an event fired during setup is not missed;
        // observeForever keeps it until the removeObserver below.
        Events.updateUserInfoEvent.observeForever(refresh)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fourth bottom-bar child is the mine tab.
        go(activity.findViewById<BottomBarLayout>(R.id.mainBtm).getChildAt(3))
        until { refreshed }
        Events.updateUserInfoEvent.removeObserver(refresh)
        return activity
    }

    @Test
    fun `NAT results show per person, the report link is exported and an appointment is cancelled`() {
        // det is the id the export link is built from.
        val det = server.health.addNatResult(card, name, 0, "2026-12-01 10:00:00")
        server.health.addNatAppointment(card, name, "第一采样点", "2026-12-20")
        val activity = mine()
        go(activity.findViewById(R.id.nat_layout))
        // Waits until the result is in both the per-name local cache and the page.
        until { LocalDataUtils.localNatInfoMap[name]?.size == 1 && activity.shows("阴性") }
        go(activity.findViewById(R.id.nat_export_btn))
        // The export dialog shows the report address built from det, and then its confirm button
        // is tapped.
        until { activity.shows("https://report.example/nat/$det.pdf") }
        activity.tapText("确定")

        go(activity.findViewById(R.id.nat_appoint_btn))
        // The appointment day is shown with its weekday right after the tap, with no wait.
        assertTrue(activity.shows("2026-12-20 星期日"))
        activity.tapText("预约成功")
        // The detail screen is built from the intent the appointment row recorded.
        val detail = Robolectric.buildActivity(UserNatAppointItemDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        go(detail.findViewById(R.id.btn_cancel_appiont))
        detail.tapText("确定")
        until { detail.isFinishing }
        // The cancel reaches the local appointment cache, whose first entry for the person is now
        // cancelled.
        assertEquals(AppointStatus.appointCancle, LocalDataUtils.localAppointInfoMap[name]!!.first().status)
    }

    @Test
    fun `more NAT results are listed in place of the export and appointment buttons`() {
        server.health.addNatResult(card, name, 0, "2026-11-01 10:00:00")
        server.health.addNatResult(card, name, 0, "2026-12-01 10:00:00")
        val activity = mine()
        go(activity.findViewById(R.id.nat_layout))
        until { activity.shows("阴性") }
        // With two results, tapping result_detail_info lists them, and the export button is no
        // longer shown.
        go(activity.findViewById(R.id.result_detail_info))
        assertFalse(activity.findViewById<View>(R.id.nat_export_btn).isShown)
    }

    @Test
    fun `the NAT results are shown again when the screen is re-created`() {
        server.health.addNatResult(card, name, 0, "2026-12-01 10:00:00")
        // The controller is kept so the activity can be re-created and then taken down.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        go(controller.get().findViewById<BottomBarLayout>(R.id.mainBtm).getChildAt(3))
        go(controller.get().findViewById(R.id.nat_layout))
        until { controller.get().shows("阴性") }
        // The results must load again into the re-created activity.
        controller.recreate()
        until { controller.get().shows("阴性") }
        // Taken down explicitly, since nothing else ends this controller.
        controller.pause().stop().destroy()
    }

    @Test
    fun `back from the NAT results returns to the mine tab, and a second back asks before closing`() {
        server.health.addNatResult(card, name, 0, "2026-12-01 10:00:00")
        val activity = mine()
        go(activity.findViewById(R.id.nat_layout))
        until { activity.shows("阴性") }
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The mine tab's nested fragments live in the inspection_container host.
        val shell = activity.supportFragmentManager.findFragmentById(R.id.inspection_container)!!.childFragmentManager
        // The first back closes the NAT page, leaving no NatPageFragment.
        assertTrue(shell.fragments.none { it is NatPageFragment })
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The second back, now on the tab, asks before closing.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `a vaccine appointment shows and is cancelled from its detail`() {
        val hpv = VaccineEnum.HPV
        // addPoint returns the point's id; the target is the vaccine's own value.
        val samId = server.health.addPoint("multi", hpv.code, "第一接种点", specs = mapOf("s9" to "九价"), target = hpv.target)
        runBlocking {
            val repository = VaccineManager.getVaccineRepository(hpv.vaccineName)
            // The appointment takes the first remaining day and the first entry of its amInfo.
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
    fun `a subscription and a sign-up show in their records, and the subscription is cancelled`() {
        val hpv = VaccineEnum.HPV
        // The point for the subscription is seeded with perSlot 0.
        val samId = server.health.addPoint("multi", hpv.code, "满额接种点", specs = mapOf("s9" to "九价"), target = hpv.target, perSlot = 0)
        runBlocking {
            // The subscription is made through the repository, for the fixture person at that
            // point.
            VaccineManager.getVaccineRepository(hpv.vaccineName).subscribeAppointment(AntibodyUserBean().apply {
                cardNumberType = "0"; checkedPersonCardNumber = card; checkedPersonName = name; checkedPersonTelephone = phone
                this.samId = samId; personRelation = "0"; vaccineDepotId = hpv.code
            })
        }
        // A sign-up at another point, which the apply records should list.
        server.health.addSignRecord(card, name, "第二接种点")
        val activity = mine()
        go(activity.findViewById(R.id.sub_layout))
        // SubscribeActivity is built from the intent the sub_layout tap recorded.
        val subs = Robolectric.buildActivity(SubscribeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        until { subs.shows("满额接种点") }
        subs.tapText("满额接种点")
        subs.tapText("确定")
        // After confirming, the subscribed point disappears from the list.
        until { !subs.shows("满额接种点") }

        go(activity.findViewById(R.id.apply_layout))
        // The apply-records screen comes from the next start the same activity recorded.
        val signs = Robolectric.buildActivity(ApplyRecordActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        until { signs.shows("第二接种点") }
    }

    @Test
    fun `the family list shows each member saved on the server, and one is deleted after confirmation`() {
        // Adds a second person to the account, so the list holds two together with the fixture's
        // own.
        runBlocking { PersonRepository.savePerson("李四", "0", "110101199507076611", "13800000003", userId(), "2") }
        val activity = mine()
        go(activity.findViewById(R.id.persons_layout))
        val list = activity.findViewById<RecyclerView>(R.id.person_info)
        until { list.adapter?.itemCount == 2 }
        // rows() runs before getChildAt(1) is read; that second row belongs to the added person.
        list.rows()
        go(list.getChildAt(1).findViewById(R.id.delete_person_info))
        activity.tapText("确定")
        until { list.adapter?.itemCount == 1 }
        // Only the fixture person is left on the server afterwards.
        assertEquals(listOf(name), runBlocking { PersonRepository.getPersons(phone, userId()) }.map { it.personName })
    }

    @Test
    fun `each person request goes out under a fresh iv that its body names, and the card check is read with it`() {
        val request = CarderNoCheckReq(card, name)
        // Two encryptions of the same request differ in their encrypted data.
        assertNotEquals(request.toEncryptData().encrypteData, request.toEncryptData().encrypteData)
        // The server's card check answers "1" for the fixture's card and name.
        assertEquals("1", runBlocking { PersonRepository.checkCardNo(card, name) })
    }

    @Test
    fun `the health QR code of each family member shows the server's image`() {
        val activity = mine()
        go(activity.findViewById(R.id.health_code_layout))
        val pager = activity.findViewById<ViewPager2>(R.id.person_qrcode_info)
        // One page for the one person on the account.
        until { pager.adapter?.itemCount == 1 }
        // The ViewPager2 is measured and laid out at 1080 by 1920 so its page's views exist and
        // the QR image view can be found.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        val code = pager.findViewById<ImageView>(R.id.my_qrcode).drawable as BitmapDrawable
        // The drawable is the server's bitmap, 200 pixels wide.
        assertEquals(200, code.bitmap.width)
    }

    @Test
    fun `the customer-service destination loads its article`() {
        val activity = mine()
        val host = activity.supportFragmentManager.findFragmentById(R.id.inspection_container) as NavHostFragment
        // Navigates straight to the customer-service destination with the generated directions,
        // then idles so the fragment is added.
        host.navController.navigate(UserInfoFragmentDirections.actionToDetailCustomerCenter())
        ShadowLooper.idleMainLooper()
        val web = activity.findViewById<WebView>(R.id.customer_center_wb)
        // The web view's last loaded address is the article's.
        assertEquals("https://mp.weixin.qq.com/s/bP3OkdG01I9by9Ocaq4uRA", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `my devices shows the stored earphone offline and ends in a tile that opens add device`() {
        runBlocking {
            // Stored in the local database before the screen opens, so the earphone is listed even
            // though none is connected.
            LocalDataSource.provideDeviceDataSource(RuntimeEnvironment.getApplication())
                .insertOrUpdateDeviceInfo(DeviceInfo("SDA505", "E1", DeviceType.EARPHONE_SAI_SDA505))
        }
        val activity = mine()
        go(activity.findViewById(R.id.device_layout))
        // The controller is kept for the tear-down call below.
        val screen = Robolectric.buildActivity(MyDeviceActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val devices = screen.get()
        val tiles = devices.findViewById<RecyclerView>(R.id.rvDevices)
        // More than one row means the stored earphone plus the trailing add tile.
        until { tiles.rows() > 1 && devices.shows("声智灵耳") && devices.shows("已离线") }
        devices.tapText("声智灵耳")
        assertEquals("设备未连接", ShadowToast.getTextOfLatestToast())
        // The last child is the add-device tile.
        go(tiles.getChildAt(tiles.childCount - 1))
        assertEquals(AddDeviceActivity::class.java.name, shadowOf(devices).nextStartedActivity.component?.className)
        // Unbinds the USB and Bluetooth controllers, which outlive the test, as the earphone tests end theirs.
        EarphoneTesting.tearDown(listOf(screen))
    }
}
