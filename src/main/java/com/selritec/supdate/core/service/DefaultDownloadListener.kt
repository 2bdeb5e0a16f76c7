/*
 * Default download callbacks: they log, and pass start, success and failure on to the status UI
 * listener if one is set; progress updates are ignored.
 */
package com.selritec.supdate.core.service

import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.util.LogUtils

class DefaultDownloadListener : DownloadListener {
    override fun onStart(processVal: Float, totalVal: Long) {
        LogUtils.i("Download apk start! processVal = $processVal")
        SUpdateManager.instance.statusUiListener?.onDownloading()
    }

    override fun onProcessing(processVal: Float, totalVal: Long) {
    }

    override fun onSuccess() {
        LogUtils.i("Download apk success!")
        // The download service is unbound before the UI is told that the download finished.
        SUpdateManager.instance.downloader.unbindService()
        SUpdateManager.instance.statusUiListener?.onDownloadSuccess()
    }

    override fun onFailure(msg: String) {
        LogUtils.i("Download apk failure:$msg")
        SUpdateManager.instance.statusUiListener?.onDownloadFailed()
    }
}
