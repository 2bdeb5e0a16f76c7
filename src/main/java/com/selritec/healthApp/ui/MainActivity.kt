/*
 * Hosts the main screen, a four-tab bottom bar over a navigation host, where tab positions 0 to 3
 * map to the writing, health home, robot and user-info destinations. Tab taps navigate through
 * switchTo. A destination listener shows the bar only on those four top-level destinations and
 * sets the status bar to the opposite state. goHomeEvent and onNewIntent change the selected tab
 * from outside. Back presses go first to the current fragment if it implements IFragmentOnBack. On
 * a top-level page a second press within one second is needed to finish.
 */
package com.selritec.healthApp.ui

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.ui.IFragmentOnBack
import com.selritec.base.util.belong
import com.selritec.base.util.showToast
import com.selritec.base.widget.bottombar.BottomBarItem
import com.selritec.base.widget.bottombar.BottomBarLayout
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityMainBinding
import com.selritec.healthApp.manager.UpdateManager
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseVMActivity::class)
class MainActivity : Hilt_MainActivity<AppActivityMainBinding, BaseViewModel>() {

    /**
     * Uptime in milliseconds of the last back press on a top-level page, 0 until the first one; it
     * drives the double-press exit.
     */
    private var lastClickBack = 0L

    override fun init() {
        UpdateManager.checkVersion()
        mBinding.mainBtm.apply {
            // The order of these addItem calls sets the tab positions that switchTo and
            // onNewIntent rely on, so reordering them means changing both.
            addItem(
                getBottomBarTab(
                    R.drawable.app_ic_main_write_unable,
                    R.drawable.app_ic_main_write_enable,
                    "AI写作"
                )
            )
            addItem(
                getBottomBarTab(
                    R.drawable.app_ic_main_health_unable,
                    R.drawable.app_ic_main_health_enable,
                    "AI健康"
                )
            )
            addItem(
                getBottomBarTab(
                    R.drawable.app_ic_main_robot_unable,
                    R.drawable.app_ic_main_robot_enable,
                    "机器人"
                )
            )
            addItem(
                getBottomBarTab(
                    R.drawable.app_ic_main_mine_unable,
                    R.drawable.app_ic_main_mine_enable,
                    "我的"
                )
            )
            setOnItemSelectedListener(object : BottomBarLayout.OnItemSelectedListener {
                override fun onItemSelected(
                    bottomBarItem: BottomBarItem,
                    previousPosition: Int,
                    currentPosition: Int
                ) {
                    // Reselecting the tab that is already active does not navigate again.
                    if (previousPosition != currentPosition)
                        switchTo(currentPosition, previousPosition)
                }

            })
        }
        // The cast throws if inspection_container does not hold a NavHostFragment.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.inspection_container) as NavHostFragment).navController
        navController.addOnDestinationChangedListener { _, destination: NavDestination, _ ->
            Timber.d("addOnDestinationChangedListener:${destination}")
            val isMainPage = isMainUI(destination.id)
            mBinding.mainBtm.isVisible = isMainPage
            // The bottom bar is shown and the status bar hidden on top-level pages, and the
            // reverse on every other destination.
            isStatusBarVisible = !isMainPage
        }
    }

    override fun observeData() {
        super.observeData()
        Events.goHomeEvent.observe(this) {
            // The event value is used directly as a tab position.
            mBinding.mainBtm.currentItem = it
        }
    }

    private fun isMainUI(id: Int): Boolean {
        // True only when id is one of the four top-level destinations; the same set decides bar
        // visibility and the double-press exit.
        return id belong (
            arrayOf(
                R.id.inspection_home,
                R.id.robotFragment,
                R.id.inspection_userinfo,
                R.id.writingFragment
            )
        )
    }

    private fun switchTo(pos: Int, pre: Int) =
        when (pos) {
            0 -> {
                mBinding.inspectionContainer.findNavController()
                    .navigate(R.id.writingFragment)
            }
            1 -> {
                mBinding.inspectionContainer.findNavController()
                    .navigate(R.id.inspection_home)
            }
            2 -> {
                mBinding.inspectionContainer.findNavController()
                    .navigate(R.id.robotFragment)
            }
            // The user-info tab needs a login. Otherwise LoginActivity opens and the previous tab
            // is selected again, so the bar does not stay on a tab whose page was never shown.
            3 -> {
                if (UserManager.isLogin()) {
                    mBinding.inspectionContainer.findNavController()
                        .navigate(R.id.inspection_userinfo)
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    mBinding.mainBtm.currentItem = pre
                }
            }
            else -> {
            }
        }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Any non-null "target" extra leads to the writing page with tab 0 selected; an intent
        // without the extra leaves the screen unchanged.
        val stringExtra = intent?.getStringExtra("target")
        if (null != stringExtra) {
            Timber.d("nav to:$stringExtra")
            if (stringExtra == "NAV_WRITING_ID") {
                mBinding.inspectionContainer.findNavController()
                    .navigate(R.id.writingFragment)
                mBinding.mainBtm.currentItem = 0
            } else {
                mBinding.inspectionContainer.findNavController()
                    .navigate(R.id.writingFragment)
                mBinding.mainBtm.currentItem = 0
            }
        }
    }

    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.inspection_container)
        if (navHostFragment != null) {
            // The primary navigation fragment is the one currently shown, and if its onBack
            // returns true the press is consumed here.
            val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
            if (fragment is IFragmentOnBack) {
                if (fragment.onBack()) return
            }
        }
        // If the controller has no current destination, the press is ignored.
        mBinding.inspectionContainer.findNavController().currentDestination?.let { dest ->
            if (isMainUI(dest.id)) {
                val currClickBack = SystemClock.uptimeMillis()
                // Example: a first press at 5000 ms shows the toast and stores 5000; a press at
                // 5800 ms gives 800 < 1000 and finishes, while one at 6200 ms gives 1200, shows
                // the toast again and stores 6200.
                if (currClickBack - lastClickBack < 1000) {
                    finish()
                } else {
                    showToast("再按一次退出")
                    lastClickBack = currClickBack
                }
            } else {
                // Pages below the top level use the default back handling.
                super.onBackPressed()
            }
        }
    }

    /**
     * Builds one tab with its unselected and selected icons at 24 by 24, a title text size of 10
     * and a top margin of 5.
     */
    private fun getBottomBarTab(drawable: Int, selDrawable: Int, title: String): BottomBarItem {
        return BottomBarItem
            .Builder(this)
            .titleTextBold(false)
            .titleTextSize(10)
            .iconHeight(24)
            .iconWidth(24)
            .titleTextBold(true)
            .titleNormalColor(Color.parseColor("#1f1f1f"))
            .marginTop(5)
            .create(drawable, selDrawable, title)
    }
}
