package com.selritec.earphone

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import com.selritec.base.util.previousClickTime
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.common.utils.DeviceUtils
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.sda505.Sda505Utils
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.earphone.ui.menu.EarphoneMenuFragment
import com.selritec.earphone.util.EarSpUtil
import com.selritec.stub.earphone.Sda505Pair
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the earphone jobs need around them: permissions, the contexts the Application sets, a pair. */
object EarphoneTesting {

    fun setUp(): Sda505Pair {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.RECORD_AUDIO
        )
        DeviceUtils.context = app
        Sda505Utils.context = app
        return Sda505Pair().install()
    }

    /** Runs the main looper (and its clock) until [done] holds. */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap that the app's click throttles let through. */
    fun tap(view: View) {
        previousClickTime = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Fragment> FragmentActivity.shown(type: Class<T>): T {
        var found: T? = null
        waitUntil { found = find(supportFragmentManager.fragments, type); found?.view != null }
        return found!!
    }

    private fun <T> find(fragments: List<Fragment>, type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f) && f.isVisible) return type.cast(f)
            find(f.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    /** A view of a shown pop (pops live in the activity's decor view). */
    fun <T : View> Activity.popView(id: Int): T {
        var view: T? = null
        waitUntil { view = window.decorView.findViewById<T>(id); view?.isShown == true }
        return view!!
    }

    /** The main menu tab and its page [tab] (音量, 模式, 均衡器). */
    fun EarphoneActivity.menuPage(tab: Int) {
        findViewById<BottomBarLayout>(R.id.bottombar).currentItem = 1
        val menu = shown(EarphoneMenuFragment::class.java)
        menu.requireView().findViewById<TabLayout>(R.id.tabEarMenu).getTabAt(tab)!!.select()
    }

    /**
     * Ends the screen, then waits out the earbud command loops: CommandController blocks up to 5 s
     * in its queue before it sees a stop, and a loop still waiting there would take the next
     * test's first command. The main looper runs meanwhile: what the screen's end posted (the
     * earbuds' disconnect as connectState.postValue) is lost with the looper's reset otherwise,
     * and a LiveData whose post was dropped never posts again.
     */
    fun tearDown(controllers: List<ActivityController<*>>) {
        controllers.reversed().forEachIndexed { i, controller ->
            controller.pause().stop().destroy()
            // What a closing screen sends (e.g. the hearing test's stop) completes before the
            // earphone screen, and with it the command loops, goes.
            if (i < controllers.size - 1) waitFor(1_500)
        }
        waitFor(5_500)
    }

    private fun waitFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Both earbuds remembered from an earlier pairing: the device tab's scan reconnects them. */
    fun launchConnected(pair: Sda505Pair, controllers: MutableList<ActivityController<*>>): EarphoneActivity {
        EarSpUtil.leftDeviceName = pair.left.name
        EarSpUtil.rightDeviceName = pair.right.name
        val controller = Robolectric.buildActivity(EarphoneActivity::class.java).setup()
        controllers += controller
        waitUntil { BluetoothController.currentDevice.isOk() }
        return controller.get()
    }
}
