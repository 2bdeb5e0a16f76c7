/*
 * Wraps a presenter and a file repository taken from the record library's injector for the current
 * user, and forwards the activity's actions to the presenter. Everything is fetched in init.
 * userId is set first because both the presenter and the repository are requested with it.
 * releaseViews hands the same userId back to release the presenter.
 */
package com.selritec.microphone.ui.record.recordtranslate

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.main.MainContract
import com.alvotix.audiorecorder.data.FileRepository
import com.selritec.base.ui.BaseViewModel
import com.selritec.microphone.ui.utils.FileOperateUtils
import kotlinx.coroutines.launch

class RecordTranslateViewModel(
    app: Application) : BaseViewModel(app) {
    private val presenter: MainContract.UserActionsListener

    val fileRepository: FileRepository
    var userId = ""


    init {
        println("InitRecordLib")
        InitRecordLib.getInjector().provideColorMap()
        // Must run before the two requests below, which use userId.
        userId = InitRecordLib.getInjector().userId
        presenter = InitRecordLib.getInjector().provideRecordTransPresenter(userId)
        fileRepository = InitRecordLib.getInjector().provideFileRepository(userId)
    }

    /**
     * One call toggles between recording and paused. The presenter reports the result back through
     * the bound view.
     */
    fun pauseUnpauseRecording(context: Context) {
        presenter.pauseUnpauseRecording(context)
    }

    fun exportTransContentToTxt(content: String) {}

    /**
     * Opens the presenter's socket. Its states come back through onTransResult.
     */
    fun startTransferConnect() {

        presenter.openWebSocket()
    }

    fun stopTransferConnect() {

        presenter.closeWebSocket()
    }

    fun cancelRecording() {
        presenter.cancelRecording()
    }

    /**
     * Runs the file write in viewModelScope, tying it to this view model's lifetime.
     */
    fun onSaveTransFile(content: String, path: String) {
        viewModelScope.launch {
            FileOperateUtils.checkFileContent(content, path)
        }
    }

    /**
     * true stops and deletes the recording, while false stops and keeps it.
     */
    fun stopRecording(deleteRecord: Boolean) {
        presenter.stopRecording(deleteRecord)
    }

    fun renameRecord(id: Long, name: String, extension: String) {
        presenter.renameRecord(id, name, extension)
    }

    fun setAskToRename(value: Boolean) {
        presenter.setAskToRename(value)
    }

    /**
     * Must be paired with unbindViewChanged. The activity binds in onStart and unbinds in onStop.
     */
    fun onBindViewChanged(mView: MainContract.View) {
        presenter.bindView(mView)
    }

    fun unbindViewChanged() {
        presenter.unbindView()
    }

    /**
     * Releases the injector's presenter for this user, which init requested.
     */
    fun releaseViews() {
        InitRecordLib.getInjector().releaseRecordTransPresenter(userId)
    }
}
