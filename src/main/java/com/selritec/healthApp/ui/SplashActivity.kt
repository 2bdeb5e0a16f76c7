/*
 * Splash screen that gates startup on the user agreement. Until the agreement is recorded it shows
 * the privacy popup, whose confirm callback saves the agreement, runs the deferred initialization
 * and moves on. If the agreement is already saved, it initializes and moves on at once.
 */
package com.selritec.healthApp.ui

import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.jump
import com.selritec.base.util.showPop
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.databinding.AppActivitySplashBinding
import com.selritec.healthApp.init.InitAll
import com.selritec.healthApp.ui.main.MainTranslateActivity
import com.selritec.healthApp.widget.pop.UserPrivacyPop
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseVMActivity::class)
class SplashActivity : Hilt_SplashActivity<AppActivitySplashBinding, BaseViewModel>() {

    @Inject
    lateinit var privacyPop: UserPrivacyPop

    override fun init() {
        super.init()
        if (!SpUtil.isAgreeUserAgreement) {
            // Nothing else happens until the popup's confirm callback runs.
            privacyPop.showPop(false, false)
        } else {
            InitAll.initAfterUserAgree()
            jumpTo()
        }
    }

    override fun initClick() {
        super.initClick()
        privacyPop.confirmCallback = {
            SpUtil.isAgreeUserAgreement = true
            InitAll.initAfterUserAgree()
            jumpTo()
        }
    }

    /**
     * Opens MainTranslateActivity and finishes this activity, so pressing back there does not
     * return to the splash.
     */
    fun jumpTo() {
        jump(MainTranslateActivity::class.java)
        finish()
    }
}
