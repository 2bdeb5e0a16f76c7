/*
 * Thin wrapper that gets a main presenter, a file repository and a user id from the audio recorder
 * library's injector, and forwards most calls straight to the presenter. The presenter is created
 * in init for the injector's user id, with transfer turned off. onBindViewChanged and
 * unbindViewChanged attach and detach the view, and releaseViews hands the presenter back to the
 * injector for that same user id. checkRecordNameValid is the only method with its own logic: it
 * tests whether a rename would collide with an existing file.
 */
package com.selritec.microphone.ui.record.onlyrecord

import android.app.Application
import android.content.Context
import android.net.Uri
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.main.MainContract
import com.alvotix.audiorecorder.audio.recorder.RecorderContract
import com.alvotix.audiorecorder.data.FileRepository
import com.alvotix.audiorecorder.util.FileUtil
import com.selritec.base.ui.BaseViewModel
import java.io.File
import timber.log.Timber

class RecordOnlyViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Set once in init from the injector and reused for the presenter, the file repository and the
     * release. All three therefore refer to the same user.
     */
    var userId: String = ""
    private val presenter: MainContract.UserActionsListener
    val fileRepository: FileRepository

    /**
     * Order matters: userId is read before it is passed to provideMainPresenter and
     * provideFileRepository, and useTransfer needs the presenter to exist. The value returned by
     * provideColorMap is not kept.
     */
    init {
        println("InitRecordLib")
        InitRecordLib.getInjector().provideColorMap()
        userId = InitRecordLib.getInjector().userId
        presenter = InitRecordLib.getInjector().provideMainPresenter(userId, true)
        fileRepository = InitRecordLib.getInjector().provideFileRepository(userId)
        presenter.useTransfer(false)
    }

    fun checkFirstRun() {
        presenter.checkFirstRun()
    }

    fun storeInPrivateDir(context: Context?) {
        presenter.storeInPrivateDir(context)
    }

    fun setAudioRecorder(recorder: RecorderContract.Recorder?) {
        presenter.setAudioRecorder(recorder)
    }

    fun pauseUnpauseRecording(context: Context?) {
        presenter.pauseUnpauseRecording(context)
    }

    fun stopRecording(deleteRecord: Boolean) {
        presenter.stopRecording(deleteRecord)
    }

    fun cancelRecording() {
        presenter.cancelRecording()
    }

    fun startPlayback() {
        presenter.startPlayback()
    }

    fun seekPlayback(mills: Long) {
        presenter.seekPlayback(mills)
    }

    fun stopPlayback() {
        presenter.stopPlayback()
    }

    fun renameRecord(id: Long, name: String?, extension: String?) {
        presenter.renameRecord(id, name, extension)
    }

    fun decodeRecord(id: Long) {
        presenter.decodeRecord(id)
    }

    fun loadActiveRecord() {
        presenter.loadActiveRecord()
    }

    fun checkPublicStorageRecords() {
        presenter.checkPublicStorageRecords()
    }

    fun setAskToRename(value: Boolean) {
        presenter.setAskToRename(value)
    }

    fun importAudioFile(context: Context?, uri: Uri?) {
        presenter.importAudioFile(context, uri)
    }

    fun updateRecordingDir(context: Context?) {
        presenter.updateRecordingDir(context)
    }

    fun setStoragePrivate(context: Context?) {
        presenter.setStoragePrivate(context)
    }

    fun onShareRecordClick() {
        presenter.onShareRecordClick()
    }

    fun onRenameRecordClick() {
        presenter.onRenameRecordClick()
    }

    fun onOpenFileClick() {
        presenter.onOpenFileClick()
    }

    fun onSaveAsClick() {
        presenter.onSaveAsClick()
    }

    fun onDeleteClick() {
        presenter.onDeleteClick()
    }

    /**
     * Keeping the current name, ignoring case, is always valid. Otherwise the candidate path is
     * the record's folder plus the sanitised name and the record's format, and the name is valid
     * only if no file exists there. For example, dbFile in /rec with format m4a and newName
     * Meeting gives /rec/Meeting.m4a, and the result is false if that file exists. The same-name
     * test compares the unsanitised name.
     */
    fun checkRecordNameValid(newName: String?, dbFile: File, info: RecordInfo): Boolean {
        var recordNameValid = true
        if (!info.name.equals(newName, ignoreCase = true)) {
            val newFile = File(dbFile.parentFile.absolutePath + File.separator +
                FileUtil.removeUnallowedSignsFromName(newName) + "." + info.format
            )
            Timber.i("renamed:${newFile.absolutePath}")
            recordNameValid = !newFile.exists()
        }
        return recordNameValid
    }

    val isStorePublic: Boolean
        get() = presenter.isStorePublic

    fun getActiveRecordPath(): String? = presenter.getActiveRecordPath()

    fun deleteActiveRecord(forever: Boolean) {
        presenter.deleteActiveRecord(forever)
    }

    fun onRecordInfo() {
        presenter.onRecordInfo()
    }

    fun disablePlaybackProgressListener() {
        presenter.disablePlaybackProgressListener()
    }

    fun enablePlaybackProgressListener() {
        presenter.enablePlaybackProgressListener()
    }

    /**
     * The activity binds through this in onStart and unbinds through unbindViewChanged in onStop.
     */
    fun onBindViewChanged(mView: MainContract.View) {
        presenter.bindView(mView)
    }

    fun unbindViewChanged() {
        presenter.unbindView()
    }

    /**
     * Releases by userId, the same id used to create the presenter in init.
     */
    fun releaseViews() {
        InitRecordLib.getInjector().releaseMainPresenter(userId)
    }
}
