/*
 * Checks a downloaded APK against its expected md5, asks the server again for the current version
 * info and checks the same file against that md5 too, and only then picks an install strategy by
 * update type. Both checks must pass; any failure just logs and stops. The status UI listener, if
 * set, hears each stage: checking, fetching before install, installing. Installing needs
 * SUpdateManager's application context, and nothing is installed while it is null.
 */
package com.selritec.supdate.core.impl

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.SUpdateManager.Companion.app
import com.selritec.supdate.core.Callback
import com.selritec.supdate.core.IUpdateInstall
import com.selritec.supdate.core.InstallListener
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.data.UpdateType
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Md5Utils
import java.io.File

class SUpdateInstall : IUpdateInstall {

    override fun install(apkFile: File, bean: UpdateBean) {
        LogUtils.i("SUpdateInstall install")
        SUpdateManager.instance.statusUiListener?.onCheckApk()

        // 校验失败处理
        if (bean.apkmd5.isEmpty() || !bean.apkmd5.equals(Md5Utils.getFileMD5(apkFile), true)) {
            LogUtils.e("check download apk md5 failure")
            return
        }

        // 安装前再次向服务端请求最新版本信息，并校验md5
        SUpdateManager.instance.statusUiListener?.onFetchVersionBeforeInstall()
        SUpdateManager.instance.api.onCheck(object : Callback {
            override fun onSuccess(result: String) {
                // Malformed JSON becomes null and goes to the failure branch instead of throwing
                // inside the callback.
                val updateBean: UpdateBean? = try {
                    Gson().fromJson(result, UpdateBean::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                if (updateBean != null && updateBean.apkmd5.isNotEmpty() && updateBean.apkmd5.equals(Md5Utils.getFileMD5(apkFile), true)) {
                    LogUtils.i("check version success before install")
                    // The strategy is chosen from the bean passed to install; only the md5 of the
                    // fresh response is used.
                    dispatchStrategy(apkFile, bean)
                } else {
                    LogUtils.i("check version failure before install: md5 check failure")
                }
            }

            override fun onError(message: String) {
                LogUtils.i("check version failure before install, $message")
            }
        })
    }

    private fun dispatchStrategy(apkFile: File, bean: UpdateBean) {
        val listener = object : InstallListener {
            override fun onSuccess() {
                LogUtils.i("install success!")
            }

            override fun onFailure(message: String) {
                LogUtils.i("install failure, $message")
            }
        }

        //安装中
        SUpdateManager.instance.statusUiListener?.onInstalling()

        // force, normal, recommend and any unrecognised type each get a new NormalInstallStrategy;
        // only silent uses the strategy held by SUpdateManager.
        when (bean.updateType) {
            UpdateType.force.name, UpdateType.normal.name, UpdateType.recommend.name -> {
                val normalInstallStrategy = NormalInstallStrategy()
                app?.let {
                    normalInstallStrategy.run(it, apkFile, listener)
                }
            }

            UpdateType.silent.name -> {
                app?.let {
                    SUpdateManager.instance.silentInstallStrategy.run(it, apkFile, listener)
                }
            }

            else -> {
                val normalInstallStrategy = NormalInstallStrategy()
                app?.let {
                    normalInstallStrategy.run(it, apkFile, listener)
                }
            }
        }
    }
}
