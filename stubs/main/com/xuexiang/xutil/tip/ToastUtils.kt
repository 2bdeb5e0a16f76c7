// Stand-in for XUtil (com.github.xuexiangjys.XUtil:xutil-core, not served on Maven Central): toasts
// through the application context, which is read from the running ActivityThread, so no
// XUtil.init(app) is needed. Calls from other threads are posted to the main thread.
package com.xuexiang.xutil.tip

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun app(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic
    fun toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        val show = Runnable { Toast.makeText(app(), text, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
