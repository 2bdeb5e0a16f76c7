/*
 * Runs the consent-gated setup once: routing, the audio-recorder library, app registration on
 * WXManager's API, and the SaiLog logger with LogRepository.
 */
package com.selritec.healthApp.init

import com.alibaba.android.arouter.launcher.ARouter
import com.alvotix.audiorecorder.InitRecordLib
import com.selritec.base.util.appContext
import com.selritec.data.network.log.LogRepository
import com.selritec.data.wx.WXManager
import com.selritec.sailog.SaiLog

/** What starts only after the user has agreed to the privacy terms (SplashActivity). */
object InitAll {

    private var done = false

    fun initAfterUserAgree() {
        if (done) return
        // Set before the calls run, so any later call returns at once.
        done = true
        ARouter.init(appContext)
        InitRecordLib.init(appContext)
        WXManager.wxApi.registerApp("YOUR_WX_APP_ID")
        SaiLog.getInstance(appContext)?.init(appContext.packageName, null, LogRepository)
    }
}
