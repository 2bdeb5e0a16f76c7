/*
 * A pluggable way to install an APK file, reporting the outcome to an InstallListener.
 */
package com.selritec.supdate.core

import android.content.Context

import java.io.File

interface IInstallStrategy {
    fun run(context: Context, apkFile: File, listener: InstallListener)
}
