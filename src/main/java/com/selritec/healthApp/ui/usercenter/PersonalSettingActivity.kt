/*
 * Hosts the personal-center navigation graph and chooses which page it opens first from the
 * "target" string extra. init finds the NavController of personal_container, inflates
 * app_nav_personcenter, may replace the graph's start destination, and only then assigns the
 * graph, because assigning it opens whatever start destination it holds at that moment.
 */
package com.selritec.healthApp.ui.usercenter

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import androidx.navigation.Navigation
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.ActivityPersonalSettingBinding
import timber.log.Timber

@Route(path = "/app/setting")
class PersonalSettingActivity : BaseVMActivity<ActivityPersonalSettingBinding, BaseViewModel>() {

    companion object {

        /**
         * The intent built here carries no "target" extra, so the inflated graph keeps its own
         * start destination.
         */
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, PersonalSettingActivity::class.java))
        }
    }

    override fun init() {

        val navHostFragment = Navigation.findNavController(
            this@PersonalSettingActivity,
            R.id.personal_container
        )

        val navGraph = navHostFragment.navInflater.inflate(R.xml.app_nav_personcenter)

        Timber.i("target:${intent.getStringExtra("target")}")
        // A missing or unknown target matches no branch and leaves the inflated start destination
        // in place.
        when (intent.getStringExtra("target")) {
            "APP_MINE_SETTING_ABOUT" -> {
                //关于我们
                navGraph.setStartDestination(R.id.inspection_user_about_us)
            }
            "APP_MINE_SETTING_AGREEMENT" -> {
                //个人信息的收集与使用
                navGraph.setStartDestination(R.id.inspection_user_agree)
            }
            "APP_MINE_SETTING_SETTING" -> {
                //账号和安全
                navGraph.setStartDestination(R.id.inspection_settings)
            }
        }

        // Must stay after the when block; a start destination changed after this assignment would
        // not affect the page already shown.
        navHostFragment.graph = navGraph

    }
}
