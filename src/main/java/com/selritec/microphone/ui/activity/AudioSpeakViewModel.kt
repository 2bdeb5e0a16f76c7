/*
 * Connects a screen to the recorder library's records presenter and local repository, and sends
 * recordings to the health-record backend for transcription. Playback, active-record and rename
 * calls pass straight to a presenter that is built on first use for the injector's user id.
 * onBindViewChanged attaches the view to that presenter, unBindViewChanged detaches it, and
 * onCleared releases it. Network calls run through rxHttpRequest and publish their results or
 * error beans into UnPeekLiveData fields that the screen observes.
 */
package com.selritec.microphone.ui.activity

import android.app.Application
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.records.RecordsContract
import com.alvotix.audiorecorder.data.database.LocalRepository
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.util.FileUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.base.util.toJson
import com.selritec.data.model.HealthRecordSendResultBean
import com.selritec.data.model.HealthRecordTransferTextResultBean
import com.selritec.data.network.repository.HealthRecordRepository
import com.selritec.data.network.repository.MemberRepository
import timber.log.Timber
import java.io.File

class AudioSpeakViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Read once and then shared by the presenter, the repository and onCleared, so all three use
     * the same user.
     */
    private val userId by lazy {
        InitRecordLib.getInjector().userId
    }
    /**
     * Built on first use; onCleared releases it through the injector by userId.
     */
    private val presenter: RecordsContract.UserActionsListener by lazy {
        InitRecordLib.getInjector().provideRecordsPresenter(userId)
    }
    val fileLocalRepository: LocalRepository by lazy {
        InitRecordLib.getInjector().provideLocalRepository(userId)
    }
    /**
     * Holds a result bean on success, an error bean for the listed error codes that carry a
     * message, or null for other failures.
     */
    val sendAudioFileData: UnPeekLiveData<HealthRecordSendResultBean> = UnPeekLiveData()
    val transferTextData: UnPeekLiveData<HealthRecordTransferTextResultBean> = UnPeekLiveData()

    fun onBindViewChanged(mView: AudioView) {
        presenter.bindView(
            mView
        )
    }

    fun unBindViewChanged() {
        presenter?.unbindView()
    }

    fun startPlayback() {
        presenter.startPlayback()
    }

    fun stopPlayback() {
        presenter.stopPlayback()
    }

    fun pausePlayback() {
        presenter.pausePlayback()
    }

    fun setActiveRecord(id: Long, callback: RecordsContract.Callback?) {
        presenter.setActiveRecord(id, callback)
    }

    fun getRecord(id: Int): Record {
        return fileLocalRepository.getRecord(id)
    }

    fun updateRecord(record: Record): Boolean {
        return fileLocalRepository.updateRecord(record)
    }

    /**
     * Returns true when the name is unchanged ignoring case. Otherwise it builds the name cleaned
     * by FileUtil plus the record's format inside dbFile's directory, and returns false if that
     * file already exists. For example, "Visit" to "visit" skips the disk check, while "Visit" to
     * "Visit 2" with format m4a checks the cleaned name with ".m4a" next to dbFile.
     */
    fun checkRecordNameValid(newName: String?, dbFile: File, info: RecordInfo): Boolean {
        var isValid = true

        //Check is renamed
        if (!info.name.equals(newName, ignoreCase = true)) {
            val format = info.format
            val strRecordName =
                FileUtil.removeUnallowedSignsFromName(newName) + "." + format
            val file = File(
                dbFile.parentFile.absolutePath + File.separator + strRecordName
            )
            Timber.i("renamed:" + file.absolutePath)
            if (file.exists()) {
                isValid = false
            }
        }
        return isValid
    }

    fun renameRecord(id: Long, name: String?, extension: String?) {
        presenter.renameRecord(id, name, extension)
    }

    fun sendAudioFile(
        file: File,
        duration: String,
        languageCode: String,
        isDiscriminateRole: String,
        isBoost: String,
        occasion: String,
        domain: String
    ) {
        Timber.d("sendAudioFile")
        // The response bean from the repository is set into sendAudioFileData; failures are
        // handled in onError by error code.
        rxHttpRequest {
            onRequest = {
                val responseData = HealthRecordRepository.sendAudioFile(
                    file,
                    duration,
                    languageCode,
                    isDiscriminateRole,
                    isBoost,
                    occasion,
                    domain
                )
                sendAudioFileData.value = responseData
                Timber.d("sendAudioFileData.value=${responseData.toJson()}")
            }

            onError = {
                when (it.errorCode) {
                    // For these codes an error bean with the server message reaches observers, but
                    // only when a message exists; with no message, nothing is posted and no toast
                    // is shown.
                    3019, 3020, 9999 -> {
                        if (!it.message.isNullOrEmpty()) {
                            showToast(it.message!!)
                            sendAudioFileData.value =
                                HealthRecordSendResultBean(error = true, msg = it.message)
                            Timber.d("sendAudioFileData.value=${it.toJson()}")
                        }
                    }

                    else -> {
                        // Null tells observers the send failed without a result; the toast falls
                        // back to a fixed text when the error has no message.
                        sendAudioFileData.value = null
                        if (!it.message.isNullOrEmpty()) {
                            showToast(it.message!!)
                        } else {
                            showToast("当前网络不稳定，请稍后再试")
                        }
                    }
                }
            }
        }
    }

    fun getTransferText(fileId: String) {
        rxHttpRequest {
            onRequest = {
                val responseData =
                    HealthRecordRepository.getTransferText(
                        fileId
                    )
                transferTextData.value = responseData
            }

            onError = {
                when (it.errorCode) {
                    // Same pattern as sendAudioFile with its own codes; other errors post null and
                    // show no toast.
                    3017, 3018, 9999 -> {
                        if (!it.message.isNullOrEmpty()) {
                            showToast(it.message!!)
                            transferTextData.value =
                                HealthRecordTransferTextResultBean(error = true, msg = it.message)
                        }
                    }

                    else -> {
                        transferTextData.value = null
                    }
                }
            }
        }
    }

    /**
     * Each call makes a new LiveData and starts a request, so the caller must observe the returned
     * object. Its value arrives only when the request completes, and it is null on any error.
     */
    fun isEffectiveDuration(): UnPeekLiveData<Boolean> {
        val isEffectiveDurationLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
        rxHttpRequest {
            onRequest = {
                val isVipVaild = MemberRepository.isEffectiveDuration()
                isEffectiveDurationLiveData.value = isVipVaild
            }

            onError = {
                isEffectiveDurationLiveData.value = null
            }
        }
        return isEffectiveDurationLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the presenter that the injector keyed to userId.
        InitRecordLib.getInjector().releaseRecordsPresenter(userId)
    }

}
