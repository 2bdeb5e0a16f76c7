/*
 * Starts an APK download for an UpdateBean, optionally with a caller-supplied DownloadListener.
 */
package com.selritec.supdate.core

import com.selritec.supdate.core.service.DownloadListener
import com.selritec.supdate.data.UpdateBean

interface IUpdateDownload {
    fun onDownload(bean: UpdateBean)

    fun onDownload(bean: UpdateBean, listener: DownloadListener)
}
