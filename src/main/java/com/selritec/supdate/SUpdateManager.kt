/*
 * Runs the update cycle as a process-wide singleton. Callers attach an Application, assign config,
 * may swap the collaborator fields, and then call start. start reports the previous upgrade's
 * result, checks for a new version once or on a repeating timer according to config.pollingMode,
 * and then deletes log files. config must be set before start, because checkVersion always reads
 * it.
 */
package com.selritec.supdate

import android.app.Application
import com.selritec.supdate.core.IStateUiListener
import com.selritec.supdate.core.IUpdateApi
import com.selritec.supdate.core.impl.AbsSilentInstallStrategy
import com.selritec.supdate.core.impl.DefaultSilentInstallStrategy
import com.selritec.supdate.core.impl.SUpdateCheck
import com.selritec.supdate.core.impl.SUpdateDownload
import com.selritec.supdate.core.impl.SUpdateFeedBack
import com.selritec.supdate.core.impl.SUpdateInstall
import com.selritec.supdate.core.impl.SUpdatePrompt
import com.selritec.supdate.core.service.OkHttpSUpdateApi
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.SpUtils
import com.selritec.supdate.util.Utils
import java.util.Timer
import java.util.TimerTask

class SUpdateManager {

    companion object {
        @Volatile
        private var sInstance: SUpdateManager? = null
        @JvmField
        var app: Application? = null

        /** The callers name both Java forms: `instance` and `getInstance()`, `app` and `getApp()`. */
        val instance: SUpdateManager
            @JvmName("instance") get() = getInstance()

        fun getApp() = app

        /**
         * Double-checked locking: the volatile field skips the lock once it is set, and the inner
         * check stops two threads from each creating an instance.
         */
        fun getInstance() =
            sInstance ?: synchronized(SUpdateManager::class) {
                sInstance ?: SUpdateManager().also { sInstance = it }
            }
    }

    lateinit var config: Config
    var statusUiListener: IStateUiListener? = null
    var api: IUpdateApi = OkHttpSUpdateApi()
    var checker: SUpdateCheck = SUpdateCheck()
    var downloader: SUpdateDownload = SUpdateDownload()
    var prompter: SUpdatePrompt = SUpdatePrompt()
    var feedback: SUpdateFeedBack = SUpdateFeedBack()
    var installer: SUpdateInstall = SUpdateInstall()
    var silentInstallStrategy: AbsSilentInstallStrategy = DefaultSilentInstallStrategy()

    fun attachApplication(application: Application) {
        app = application
    }

    fun start() {

        if (app == null) {
            LogUtils.e("Init SUpdate failure, app is null. You need attach application first!")
            throw Exception("SUpdate app is null.")
        }

        // With no network, start returns early, so there is no feedback, no version check and no
        // log deletion, and nothing retries.
        if (!Utils.isNetworkAvailable(app!!)) {
            LogUtils.e("Init SUpdate failure, network is unavailable!")
            return
        }

        // 检测新版本之前，给服务器发送上次升级结果的反馈
        feedbackUpdateRes()

        // 检查版本
        checkVersion()

        // 删除日志
        LogUtils.deleteFile()
    }


    fun openLog(open: Boolean) {
        LogUtils.debug = open
    }

    fun cacheLog(cache: Boolean) {
        // Log caching only takes effect if openLog(true) was called first; otherwise the call is
        // ignored.
        if (!LogUtils.debug) {
            return
        }
        LogUtils.writeToFile = cache
    }


    private fun feedbackUpdateRes() {
        statusUiListener?.onFeedback()
        // The default "0.0.0" means no version was saved, so nothing is reported, although the
        // listener has already been told.
        val lastVersionCode = SpUtils.getString("version_code", "0.0.0", app)
        if (lastVersionCode == "0.0.0") {
            return
        }
        // A saved "1.2.0" with config.version "1.2.0" reports success and clears cached APKs under
        // supdate/apk; any mismatch reports failure.
        if (lastVersionCode == config.version) {
            feedback.onFeedback(lastVersionCode, 1, 1, "升级成功！")
            Utils.clearCacheApk(app!!, "supdate/apk")
        } else {
            feedback.onFeedback(lastVersionCode, 0, 0, "升级失败！")
        }

        SpUtils.remove("version_code", app)
    }

    private fun checkVersion() {
        if (config.pollingMode) {
            checkVersionSchedule()
        } else {
            checker.onCheck(config)
        }
    }

    private fun checkVersionSchedule() {
        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                checker.onCheck(config)
            }
        }
        // A delay of 0 runs the first check at once, then every pollingDuration ms on the timer's
        // thread; each call to start creates another Timer.
        timer.schedule(timerTask, 0, config.pollingDuration)
    }


}
