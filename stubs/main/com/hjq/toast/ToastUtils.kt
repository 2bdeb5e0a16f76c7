// Stand-in for the hjq Toaster / ToastUtils (com.hjq:toast, not served on Maven Central): shows a short
// toast through the application context, which is read from the running ActivityThread, so no
// ToastUtils.init(app) is needed. Empty texts are ignored; other threads post to the main thread.
package com.hjq.toast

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
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(app(), text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
