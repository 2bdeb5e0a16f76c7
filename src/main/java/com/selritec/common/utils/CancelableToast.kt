package com.selritec.common.utils

import android.content.Context
import android.widget.Toast

object CancelableToast {

    private var toast: Toast? = null

    /**
     * Cancels the toast shown by the previous call before showing the new one.
     */
    fun show(context: Context, message: String, duration: Int) {
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, message, duration).apply {
            show()
        }
    }
}
