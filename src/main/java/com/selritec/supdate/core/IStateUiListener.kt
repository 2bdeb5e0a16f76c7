/*
 * Hooks fired as the update flow moves from version fetch through download, install and feedback.
 */
package com.selritec.supdate.core

interface IStateUiListener {
    fun onFetchVersion()
    fun onCheckLocalApk()
    fun onNoNeedUpdate()
    fun onPrompt()
    fun onFetchVersionBeforeInstall()
    fun onCheckApk()
    fun onDownloading()
    fun onDownloadSuccess()
    fun onDownloadFailed()
    fun onInstalling()
    fun onFeedback()
}
