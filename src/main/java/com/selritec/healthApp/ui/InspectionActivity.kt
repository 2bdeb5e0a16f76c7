/*
 * Hosts the inspection navigation graph and routes new intents and back presses through it. A new
 * intent that carries a "target" int extra is passed, together with the inspection_home id, to
 * safeNavigate on the container's controller. A back press first goes to the shown child fragment
 * if it implements IFragmentOnBack. If that fragment returns true, the press is used up. Otherwise
 * the current destination decides what happens: on the three top-level screens a double press
 * exits, and on any other screen it navigates to the user info screen.
 */
package com.selritec.healthApp.ui

import android.content.Intent
import android.os.SystemClock
import androidx.navigation.findNavController
import com.selritec.common.ext.safeNavigate
import com.selritec.healthApp.R
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.ui.IFragmentOnBack
import com.selritec.healthApp.databinding.ActivityInspectionBinding
import com.selritec.base.util.showToast
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVMActivity::class)
class InspectionActivity : Hilt_InspectionActivity<ActivityInspectionBinding, BaseViewModel>() {
    override fun init() {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // -1 is the default when the extra is absent, and it is mapped to null so that no
        // navigation happens.
        val target = intent?.getIntExtra("target", -1)?.let {
            if (it == -1) {
                null
            } else {
                it
            }
        }
        target?.let {
            findNavController(R.id.inspection_container).safeNavigate(
                R.id.inspection_home,
                it,
            )
        }
    }

    /**
     * Uptime of the last unconfirmed back press on a top-level screen.
     */
    var lastClickBack = 0L

    override fun onBackPressed() {
        (supportFragmentManager.findFragmentById(R.id.inspection_container)?.childFragmentManager?.primaryNavigationFragment as? IFragmentOnBack)?.onBack()?.takeIf { it } ?: when (findNavController(R.id.inspection_container).currentDestination?.id) {
            R.id.inspection_home, R.id.inspection_userinfo, R.id.inspection_userqrcode -> {
                val currentTimeMillis = SystemClock.uptimeMillis()
                // Example: a press at 1000 ms stores 1000, and a press at 1300 ms (gap 300) exits;
                // a press at 1600 ms (gap 600) shows the toast again and restarts the window.
                if (currentTimeMillis - lastClickBack < 500) {
                    super.onBackPressed()
                } else {
                    showToast("再按一次退出")
                    lastClickBack = currentTimeMillis
                }
            }
            // With no current destination the press is ignored.
            null -> Unit
            else -> findNavController(R.id.inspection_container).navigate(R.id.inspection_userinfo)
        }
    }
}
