/*
 * Wraps a recording-and-playback presenter and two file repositories, all fetched from
 * InitRecordLib's injector under one shared key, and adds network calls for transcription and
 * translation, text-to-speech, a member time check and a regional language lookup. Most methods
 * pass straight through to the presenter, which reaches the screen only after onBindViewChanged
 * and stops after unbindViewChanged. Results reach the UI through UnPeekLiveData fields.
 * audioFileContentData is filled either by getContent2's single request or by the repository
 * stream forwarded in observeTranslationStreamEvent.
 */
package com.solvavan.selritec.audiorecordandtranslation.activity

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.main.MainContract
import com.alvotix.audiorecorder.audio.recorder.RecorderContract
import com.alvotix.audiorecorder.data.FileRepository
import com.alvotix.audiorecorder.data.database.LocalRepository
import com.alvotix.audiorecorder.data.database.Record
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.HealthRecordTranslationBean
import com.selritec.data.network.repository.HealthRecordRepository
import com.selritec.data.network.repository.MemberRepository
import java.io.File
import java.io.IOException

class RecordMainViewModel(app: Application) : BaseViewModel(app) {
    val fileRepository: FileRepository
    val fileLocalRepository: LocalRepository
    private val presenter: MainContract.UserActionsListener
    /**
     * Kotlin runs property initializers and init blocks in textual order, so this key must stay
     * declared above the init block or the injector calls there would receive null.
     */
    val RECORD_TRANS_KEY = "RecordTrans"

    // 解析后文件数据
    val audioFileContentData: UnPeekLiveData<HealthRecordTranslationBean>

    // 开通会员通知
    val openMemberData: UnPeekLiveData<String>

    // 国际定位数据
    val positioningData: UnPeekLiveData<HealthCountryBean>

    init {
        println("InitRecordLib")
        InitRecordLib.getInjector().provideColorMap()
        presenter = InitRecordLib.getInjector().provideTransferPresenter(RECORD_TRANS_KEY, false)
        fileRepository = InitRecordLib.getInjector().provideFileRepository(RECORD_TRANS_KEY)
        fileLocalRepository = InitRecordLib.getInjector().provideLocalRepository(RECORD_TRANS_KEY)
        presenter.useTransfer(false)
        // The three LiveData holders are created in the init block, so each ViewModel instance has
        // its own and nothing is posted to them before construction ends.
        audioFileContentData = UnPeekLiveData()
        openMemberData = UnPeekLiveData()
        positioningData = UnPeekLiveData()
    }

    fun getRecordSavePath(context: Context): String {
        return fileRepository.getPrivateDir(context).path
    }

    fun checkFirstRun() {
        presenter.checkFirstRun()
    }

    fun storeInPrivateDir(context: Context) {
        presenter.storeInPrivateDir(context)
    }

    fun setAudioRecorder(recorder: RecorderContract.Recorder) {
        presenter.setAudioRecorder(recorder)
    }

    fun pauseUnpauseRecording(context: Context) {
        presenter.pauseUnpauseRecording(context)
    }

    fun stopRecording(deleteRecord: Boolean) {
        presenter.stopRecording(deleteRecord)
    }

    /**
     * Clears the database rows first, then deletes each entry listed directly in the private
     * recording directory; a missing directory or a null listing deletes nothing, and failed
     * deletes are ignored.
     */
    fun deleteAllRecords(context: Context) {
        fileLocalRepository.deleteAllRecords()
        val audioPath = getRecordSavePath(context)
        val audioDirFile = File(audioPath)
        if (audioDirFile.exists()) {
            val listFiles = audioDirFile.listFiles()
            listFiles?.forEach {
                it.delete()
            }
        }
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

    fun renameRecord(id: Long, name: String, extension: String) {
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

    fun importAudioFile(context: Context, uri: Uri) {
        presenter.importAudioFile(context, uri)
    }

    fun updateRecordingDir(context: Context) {
        presenter.updateRecordingDir(context)
    }

    fun setStoragePrivate(context: Context) {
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

    fun isStorePublic(): Boolean {
        return presenter.isStorePublic()
    }

    fun getActiveRecordPath(): String {
        return presenter.getActiveRecordPath()
    }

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

    fun findRecordByPath(path: String): Record {
        return fileLocalRepository.findRecordByPath(path)
    }

    fun deleteRecord(id: Int) {
        fileLocalRepository.deleteRecord(id)
    }

    fun onBindViewChanged(mView: MainContract.View) {
        presenter.bindView(mView)
    }

    fun unbindViewChanged() {
        presenter.unbindView()
    }

    /**
     * Releases the presenter from the injector under the same key that created it, so a later
     * ViewModel built with this key would get a fresh presenter from the injector rather than this
     * one.
     */
    fun releaseViews() {
        InitRecordLib.getInjector().releaseTransferPresenter(RECORD_TRANS_KEY)
    }

    /**
     * Starts a streamed transcription and returns nothing; partial results arrive on
     * HealthRecordRepository.translationStreamEvent and reach the UI only if
     * observeTranslationStreamEvent has been called. Note the repository takes duration before
     * currentIndex.
     */
    fun getContent(
            file: File, srcLanguage: String? = null, destLanguage: String, currentSrcLanguage: String, currentDestLanguage: String,
            currentIndex: Int, duration: String,
    ) {
        HealthRecordRepository.getTranscriptionsStream(file, srcLanguage, destLanguage, currentSrcLanguage, currentDestLanguage, duration, currentIndex)
    }

    /**
     * Single-shot variant: the whole result comes back in one bean, which is tagged with
     * currentIndex so observers know which item it belongs to.
     */
    fun getContent2(
            file: File, srcLanguage: String? = null, destLanguage: String, currentSrcLanguage: String, currentDestLanguage: String,
            currentIndex: Int, duration: String,
    ) {
        rxHttpRequest {
            onRequest = {
                val bean = HealthRecordRepository.getAudioFileToText(file, srcLanguage, destLanguage, currentSrcLanguage, currentDestLanguage, duration)
                bean.translationIndex = currentIndex
                audioFileContentData.value = bean
            }
            // A sentinel bean with "error" in its first field and -1 last is always published
            // first, so observers waiting on a result can stop, and then the error code picks the
            // user-facing reaction.
            onError = {
                // 通知观察者请求失败
                audioFileContentData.value = HealthRecordTranslationBean("error", "", "", "", "", "", -1)
                when (it.errorCode) {
                    3017 -> {
                        showToast("暂不支持识别您的语言，已为您反馈客服")
                    }

                    // Code 3019 shows no toast and instead posts "openMember" so the screen can
                    // prompt for membership; postValue makes this safe from any thread.
                    3019 -> {
                        openMemberData.postValue("openMember")
                    }

                    9999 -> {
                        showToast("当前网络不稳定，请您稍后重试")
                    }

                    else -> {
                        // For any other code the server message is shown as is, and a null or
                        // empty message falls back to the same network-unstable text used for
                        // 9999.
                        if (it.message.isNullOrEmpty()) {
                            showToast("当前网络不稳定，请您稍后重试")
                        } else {
                            showToast(it.message!!)
                        }
                    }
                }
            }
        }
    }

    // tts
    @Throws(IOException::class)
    fun getTtsFile(ttsText: String, savePath: String): File? {
        // Synchronous call: any IOException goes straight to the caller, and the returned file may
        // be null.
        return HealthRecordRepository.getTtsFile(ttsText, savePath)
    }

    // 是否有有效时长
    fun isEffectiveDuration(): UnPeekLiveData<Boolean?> {
        // A new LiveData is made on every call, so each caller observes only its own result; null
        // means the request failed, which differs from a false answer.
        var effectiveDuration = UnPeekLiveData<Boolean?>()
        rxHttpRequest {
            onRequest = {
                effectiveDuration.value = MemberRepository.isEffectiveDuration()
            }
            onError = {
                effectiveDuration.value = null
            }
        }
        return effectiveDuration
    }

    // 获取国际定位数据
    fun getLanguageByRegional(location: String, ) {
        rxHttpRequest {
            onRequest = {
                positioningData.value = HealthRecordRepository.getLanguageByRegional(location)
            }
            // Failure publishes null, so observers of positioningData must handle a null country
            // bean.
            onError = {
                positioningData.value = null
            }
        }
    }

    fun observeTranslationStreamEvent(ower: LifecycleOwner) {
        // Tied to the owner's lifecycle; each call adds another observer, so calling it twice for
        // one owner forwards and logs every event twice.
        HealthRecordRepository.translationStreamEvent.observe(ower) {
            // Serialises each stream event to JSON for the log before forwarding it unchanged into
            // audioFileContentData.
            Log.i("RecordMainViewModel", "observeTranslationStreamEvent:" + Gson().toJson(it))
            audioFileContentData.value = it
        }
    }
}
