/*
 * Download callbacks; processVal is a 0–1 fraction and totalVal is the byte total, or -1 when
 * unknown.
 */
package com.selritec.supdate.core.service

interface DownloadListener {
    fun onStart(processVal: Float, totalVal: Long)
    fun onProcessing(processVal: Float, totalVal: Long)

    /**
     * 数据回写完成时的回调
     */
    fun onSuccess()

    /**
     * 下载失败
     */
    fun onFailure(msg: String)
}
