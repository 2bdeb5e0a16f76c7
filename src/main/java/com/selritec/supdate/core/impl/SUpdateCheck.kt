/*
 * Runs a version check and routes its result. onCheck notifies the UI, skips the check while
 * DownloadService is running, and asks the configured API for version JSON, which it parses into
 * an UpdateBean. The bean's version is stored in shared preferences. dispatch then weighs the
 * cached APK and the update type to choose prompting, downloading or installing through
 * SUpdateManager's prompter, downloader and installer.
 */
package com.selritec.supdate.core.impl

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.selritec.supdate.Config
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.core.Callback
import com.selritec.supdate.core.IStateUiListener
import com.selritec.supdate.core.IUpdateCheck
import com.selritec.supdate.core.service.DownloadService
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.data.UpdateType
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Md5Utils
import com.selritec.supdate.util.SpUtils
import com.selritec.supdate.util.Utils

import java.io.File

class SUpdateCheck : IUpdateCheck {

    override fun onCheck(config: Config) {
        //FETCH_VERSION
        (SUpdateManager.getInstance().statusUiListener ?: null)?.onFetchVersion()

        // This avoids starting a second check-and-download cycle while the download service flag
        // is set.
        if (DownloadService.isRunning) {
            LogUtils.i("Download Service is already running.")
            return
        }
        SUpdateManager.getInstance().api.onCheck(object : Callback {
            override fun onSuccess(result: String) {
                // Malformed JSON yields null here and goes to onError, which tells the UI there is
                // no update.
                val updateBean = try {
                    Gson().fromJson<UpdateBean>(result, UpdateBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (updateBean == null) {
                    onError("invalid response")
                    return
                }
                saveVersionInfo(updateBean)
                dispatch(updateBean)
            }

            override fun onError(message: String) {
                (SUpdateManager.getInstance().statusUiListener ?: null)?.onNoNeedUpdate()
                LogUtils.i("check version failure, $message")
            }
        })
    }

    /**
     * Save the latest APK version number locally
     */
    private fun saveVersionInfo(bean: UpdateBean) {
        SpUtils.putString("version_code", bean.version, SUpdateManager.getApp())
    }

    private fun dispatch(bean: UpdateBean) {
        if (bean.updateType.isEmpty()) {
            LogUtils.i("UpdateType is empty!")
            return
        }

        //CHECK_LOCAL_APK
        (SUpdateManager.getInstance().statusUiListener ?: null)?.onCheckLocalApk()
        val mapp = SUpdateManager.getApp()!!
        val apkFile = Utils.getCacheApkFile(mapp, "supdate/apk", bean.apkName)
        // The cache is reused only when the file exists, the server sent an MD5, and that MD5
        // matches the file, ignoring case.
        if (apkFile.exists() && bean.apkmd5.isNotEmpty() && bean.apkmd5
                .equals(Md5Utils.getFileMD5(apkFile), ignoreCase = true)) {
            LogUtils.i("load local cache apk to install")
            // With a valid cache, recommend and normal let the user choose (type 1), and every
            // other type installs directly.
            when (bean.updateType) {
                UpdateType.recommend.name, UpdateType.normal.name -> {
                    goPrompt(bean, 1)
                }
                else -> {
                    goInstall(apkFile, bean)
                }
            }
        } else {
            // With no usable cache, leftover partial data for this APK name is cleared before
            // deciding what to do.
            Utils.clearPartialCacheApk(mapp, "supdate/apk", bean.apkName)
            // silent and recommend download in the background, and other types prompt first with
            // type 0. For example, recommend with a matching cache prompts, and without one it
            // downloads.
            when (bean.updateType) {
                UpdateType.silent.name, UpdateType.recommend.name -> {
                    goDownload(bean)
                }
                else -> {
                    goPrompt(bean, 0)
                }
            }
        }
    }

    private fun goPrompt(bean: UpdateBean, type: Int) {
        SUpdateManager.getInstance().prompter.onPrompt(bean, type)
    }

    private fun goDownload(bean: UpdateBean) {
        SUpdateManager.getInstance().downloader.onDownload(bean)
    }

    private fun goInstall(apkFile: File, bean: UpdateBean) {
        SUpdateManager.getInstance().installer.install(apkFile, bean)
    }

}
