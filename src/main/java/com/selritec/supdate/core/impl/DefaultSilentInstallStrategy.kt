/*
 * Installs an APK without user interaction by running pm install in a root shell on a background
 * thread. The path is quoted for the shell, and the install command and exit are written to su's
 * stdin. The code then waits for the process and reads its stdout to decide between success and
 * failure. The listener is called from that worker thread, not from the caller's thread.
 */
package com.selritec.supdate.core.impl

import android.content.Context

import com.selritec.supdate.core.InstallListener
import com.selritec.supdate.util.LogUtils

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader

import java.io.File

class DefaultSilentInstallStrategy : AbsSilentInstallStrategy() {
    override fun silentInstall(context: Context, apkFile: File, listener: InstallListener) {
        LogUtils.i("DefaultSilentInstallStrategy install")
        val path = apkFile.absolutePath
        object : Thread() {
            override fun run() {
                super.run()
                // 请求root
                var dos: DataOutputStream? = null
                var reader: BufferedReader? = null
                try {
                    // This needs su on the device; if it is absent, exec throws and the catch
                    // reports failure.
                    val process = Runtime.getRuntime().exec("su")
                    dos = DataOutputStream(process.outputStream)
                    // 开始安装, 路径用单引号包起来交给shell
                    val command = "pm install -r '${path.replace("'", "'\\''")}'\n"
                    dos.write(command.toByteArray(charset("utf-8")))
                    dos.flush()
                    // 提交命令
                    dos.writeBytes("exit\n")
                    dos.flush()
                    // 等待命令执行完毕
                    process.waitFor()
                    // Output lines are joined without separators, for the log and the outcome.
                    var msg = ""
                    // Only stdout is read, so anything pm writes to stderr is not part of msg.
                    reader = BufferedReader(InputStreamReader(process.inputStream))
                    while (true) {
                        val line = reader.readLine() ?: break
                        msg += line
                        LogUtils.w("install line is $line")
                    }
                    LogUtils.i("adb install message：$msg")
                    // pm install prints "Success" once the package is in place.
                    if (msg.contains("Success")) listener.onSuccess() else listener.onFailure(msg)
                } catch (e: Exception) {
                    LogUtils.w(e.message ?: e.toString())
                    // Exceptions from exec, from the writes or from waitFor all end as onFailure
                    // with the exception text.
                    listener.onFailure(e.message ?: e.toString())
                } finally {
                    // Closing errors are only logged, because the listener has already been told
                    // the outcome by the try or the catch.
                    try {
                        if (dos != null) {
                            dos.close()
                        }
                        if (reader != null) {
                            reader.close()
                        }
                    } catch (e: IOException) {
                        LogUtils.e(e.message ?: e.toString())
                    }
                }
            }
        }.start()
    }

}
