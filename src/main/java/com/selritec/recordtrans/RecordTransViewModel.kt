package com.selritec.recordtrans

import android.app.Application
import android.content.Context
import android.net.Uri
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.main.MainContract
import com.selritec.base.ui.BaseViewModel

/**
 * Holds the import presenter from InitRecordLib's injector, keyed by the user id read at
 * construction or at the latest import.
 */
class RecordTransViewModel(val app: Application) : BaseViewModel(app) {
    private var mainPresenter: MainContract.UserActionsListener
    private var userId: String
    private var view: MainContract.View? = null

    init {
        userId = InitRecordLib.getInjector().userId
        println("InitRecordLib")
        app.applicationContext
        InitRecordLib.getInjector().provideColorMap()
        mainPresenter =
            InitRecordLib.getInjector().provideImportAudioFilePresenter(userId)
    }

    fun loadFiles(context: Context?) {

    }

    fun selectPublicDir(context: Context?) {

    }

    fun selectPrivateDir(context: Context?) {

    }

    fun deleteRecord(record: RecordInfo?) {

    }

    fun onRecordInfo(info: RecordInfo?) {

    }


    fun importAudioFile(context: Context?, uri: Uri?) {
        // The presenter is fetched again with the injector's current user id, so each import uses
        // that user's presenter.
        val currentUserId = InitRecordLib.getInjector().userId
        if (currentUserId != userId) {
            InitRecordLib.getInjector().releaseImportAudioFilePresenter(userId)
            userId = currentUserId
        }
        mainPresenter =
            InitRecordLib.getInjector().provideImportAudioFilePresenter(userId)
        // That presenter reports to the screen bound now, whoever is logged in.
        view?.let { mainPresenter.bindView(it) }
        mainPresenter.importAudioFile(context, uri)
    }

    fun onBindViewChanged(mView: MainContract.View) {
        view = mView
        mainPresenter.bindView(mView)
    }

    fun unbindViewChanged() {
        view = null
        mainPresenter.unbindView()
    }

    fun releaseViews() {
        // Uses the user id of the presenter currently held.
        InitRecordLib.getInjector().releaseImportAudioFilePresenter(userId)

    }


}
