/*
 * Hands the APK to the system installer UI through an ACTION_VIEW intent with the package-archive
 * MIME type. run checks that the file exists, builds the intent and starts it only if some
 * activity can handle it. An Activity context uses startActivityForResult with
 * REQUEST_CODE_INSTALL_APP so it can see the result. Unlike the silent strategy, this code never
 * calls onSuccess; only failures reach the listener.
 */
package com.selritec.supdate.core.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import com.selritec.supdate.core.IInstallStrategy
import com.selritec.supdate.core.InstallListener
import com.selritec.supdate.util.FileUtils
import com.selritec.supdate.util.LogUtils

import java.io.File

class NormalInstallStrategy : IInstallStrategy {
    override fun run(context: Context, apkFile: File, listener: InstallListener) {
        LogUtils.i("NormalInstallStrategy install ")
        installNormal(context, apkFile, listener)
    }

    private fun installNormal(context: Context, apkFile: File, listener: InstallListener) {
        if (!FileUtils.isFileExists(apkFile)) {
            LogUtils.e("install failure, apkFile is not exist")
            listener.onFailure("pkFile is not exist")
            return
        }
        try {
            val intent = getInstallAppIntent(apkFile)
            val list = intent?.let { context.packageManager.queryIntentActivities(it, 0) }
            // When no activity resolves the intent, nothing is started and the listener is not
            // called.
            if (list!!.size > 0) {
                if (context is Activity) {
                    context.startActivityForResult(intent, REQUEST_CODE_INSTALL_APP)
                } else {
                    context.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("install failure, " + e.message)
            listener.onFailure("Apk installation failed using the intent of the system!")
        }
    }

    private fun getInstallAppIntent(apkFile: File): Intent? {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // On N and later, the receiving installer is granted read access to the URI from
            // FileUtils.getUriByFile.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            }
            intent.setDataAndType(FileUtils.getUriByFile(apkFile), "application/vnd.android.package-archive")
            return intent
        } catch (e: Exception) {
            LogUtils.e("getInstallAppIntent failure, " + e.message)
            return null
        }

    }
}

/**
 * Request code passed with startActivityForResult, which a calling Activity can match in
 * onActivityResult.
 */
const val REQUEST_CODE_INSTALL_APP = 999
