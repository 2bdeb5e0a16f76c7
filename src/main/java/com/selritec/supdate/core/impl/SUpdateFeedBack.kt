/*
 * Reports an update outcome (version, duration, result code and description) to the server through
 * SUpdateManager's api, and only logs whether that call succeeded or failed; nothing is retried or
 * passed back to the caller.
 */
package com.selritec.supdate.core.impl

import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.core.Callback
import com.selritec.supdate.core.IUpdateFeedBack
import com.selritec.supdate.util.LogUtils

class SUpdateFeedBack : IUpdateFeedBack {
    override fun onFeedback(version: String, duration: Long, updateRes: Int, description: String) {
        LogUtils.i("onFeedback")
        SUpdateManager.instance.api.onFeedback(version, duration, updateRes, description, object : Callback {
            override fun onSuccess(result: String) {
                LogUtils.i("feedback success")
            }

            override fun onError(message: String) {
                LogUtils.i("feedback failure, $message")
            }
        })
    }
}
