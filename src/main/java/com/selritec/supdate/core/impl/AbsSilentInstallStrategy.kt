/*
 * Base for silent install strategies: run checks that the APK file exists and reports failure
 * through the listener if it does not. Only then does it hand off to the subclass's silentInstall.
 */
package com.selritec.supdate.core.impl

import android.content.Context

import com.selritec.supdate.core.IInstallStrategy
import com.selritec.supdate.core.InstallListener
import com.selritec.supdate.util.FileUtils
import com.selritec.supdate.util.LogUtils

import java.io.File

abstract class AbsSilentInstallStrategy : IInstallStrategy {
    override fun run(context: Context, apkFile: File, listener: InstallListener) {
        if (!FileUtils.isFileExists(apkFile)) {
            LogUtils.e("install failure, apkFile is not exist")
            listener.onFailure("pkFile is not exist")
            return
        }
        silentInstall(context, apkFile, listener)
    }

    /**
     * Called only with an existing file, and it must report its own outcome to the listener.
     */
    abstract fun silentInstall(context: Context, apkFile: File, listener: InstallListener)
}
