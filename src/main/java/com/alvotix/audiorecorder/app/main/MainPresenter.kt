/*
 * Drives the recording screen for one owner key, sharing that key's recorder and file repository
 * with the injector's other users. Recorder callbacks collect amplitudes and elapsed time, and
 * forward raw PCM to the transcription socket when transfer is on. They post screen updates
 * through the main handler, so they need not run on the main thread. When recording stops, the
 * file is saved as a record or deleted, and a saved record becomes the key's active record.
 * Playback, rename, share, delete and info all act on that active record through the id stored in
 * prefs.
 */
package com.alvotix.audiorecorder.app.main

import android.content.Context
import android.net.Uri
import com.alvotix.audiorecorder.Contract
import com.alvotix.audiorecorder.Injector
import com.alvotix.audiorecorder.IntArrayList
import com.alvotix.audiorecorder.R
import com.alvotix.audiorecorder.app.PlaybackService
import com.alvotix.audiorecorder.app.RecordingService
import com.alvotix.audiorecorder.audio.decode.AudioDecoder
import com.alvotix.audiorecorder.audio.player.AudioPlayer
import com.alvotix.audiorecorder.audio.recorder.RecorderContract
import com.alvotix.audiorecorder.data.RecordActions
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.exception.ErrorParser
import com.alvotix.audiorecorder.util.TimeUtils
import java.io.File

/**
 * The recording screen's presenter for one owner key. Recording itself is started by
 * [RecordingService] (which the screens start); this presenter pauses, resumes and stops it, saves
 * the record, plays the active record, imports files and, with transfer on, streams the audio to
 * the live transcription socket.
 */
class MainPresenter(private val injector: Injector, private val key: String) :
    MainContract.UserActionsListener, RecorderContract.RecorderCallback, AudioPlayer.Listener {

    private var view: MainContract.View? = null
    /**
     * Mutable, because setAudioRecorder can swap it while nothing records.
     */
    private var recorder = injector.provideAudioRecorder(key)
    private val files = injector.provideFileRepository(key)
    private val repository = injector.provideLocalRepository(key)
    /**
     * Each presenter owns a separate player and listens to its events itself.
     */
    private val player = AudioPlayer().also { it.listener = this }
    /**
     * Guarded by synchronizing on itself wherever the presenter clears, adds to or copies it.
     */
    private val recordingData = IntArrayList()
    /**
     * Volatile because recorder callbacks write it and bindView reads it.
     */
    @Volatile private var recordingMills = 0L
    private var deleteOnStop = false
    private var askToRename = true
    private var transfer = false
    private var progressListener = true
    /**
     * Volatile because socket callbacks null it on the socket's thread while recording callbacks
     * read it.
     */
    @Volatile private var socket: AsrSocketClient? = null

    /**
     * Posts to the main thread and reads the view there, so a view unbound in the meantime is
     * simply skipped.
     */
    private fun ui(block: MainContract.View.() -> Unit) {
        injector.mainHandler.post { view?.block() }
    }

    /**
     * Reads the active id from prefs on every call, so saves, imports and deletes show at once.
     */
    private fun activeRecord(): Record? = repository.getRecord(injector.prefs.getActiveRecord(key))

    /**
     * The cast throws if the view is not a MainContract.View. This registers the presenter as the
     * recorder's callback and, if a recording is running, restores its paused or running state and
     * the waveform collected so far.
     */
    override fun bindView(view: Contract.View) {
        this.view = view as MainContract.View
        recorder.setRecorderCallback(this)
        if (recorder.isRecording()) {
            if (recorder.isPaused()) view.showRecordingPause() else view.showRecordingStart()
            view.updateRecordingView(recordingData, recordingMills)
        }
    }

    /**
     * Recording and playback go on; their updates are dropped until a view binds again.
     */
    override fun unbindView() {
        view = null
    }

    /**
     * The injector calls this on release. It stops playback and closes the socket but leaves any
     * recording running.
     */
    override fun clear() {
        player.stop()
        closeWebSocket()
        view = null
    }

    override fun checkFirstRun() {
        if (injector.prefs.isFirstRun()) {
            injector.prefs.firstRunExecuted()
            view?.startWelcomeScreen()
        }
    }

    override fun storeInPrivateDir(context: Context?) = setStoragePrivate(context)

    /**
     * A null context falls back to the application context.
     */
    override fun setStoragePrivate(context: Context?) {
        injector.prefs.isStorePublic = false
        files.updateRecordingDir(context ?: injector.context)
    }

    override fun updateRecordingDir(context: Context?) = files.updateRecordingDir(context ?: injector.context)

    override fun isStorePublic() = injector.prefs.isStorePublic

    override fun checkPublicStorageRecords() {
        if (injector.prefs.isStorePublic) view?.showMigratePublicStorageWarning()
    }

    override fun setAudioRecorder(recorder: RecorderContract.Recorder?) {
        // Ignored during a recording, so the running recorder keeps reporting to this presenter.
        if (recorder == null || this.recorder.isRecording()) return
        this.recorder = recorder
        injector.setAudioRecorder(key, recorder)
        recorder.setRecorderCallback(this)
    }

    override fun useTransfer(use: Boolean) {
        transfer = use
    }

    /**
     * Closes any previous socket first, so at most one is open per presenter.
     */
    override fun openWebSocket() {
        closeWebSocket()
        socket = AsrSocketClient { text, isFinal, status ->
            if (status.status == SocketStatus.StatusEnum.CLOSED || status.status == SocketStatus.StatusEnum.FAILED) socket = null
            ui { onTransResult(text, isFinal, status) }
        }.also { it.open() }
    }

    override fun closeWebSocket() {
        socket?.close()
        socket = null
    }

    /** Pauses or resumes the recording in progress; a new recording is started by the service. */
    override fun pauseUnpauseRecording(context: Context?) {
        if (!recorder.isRecording()) return
        if (recorder.isPaused()) recorder.resumeRecording() else recorder.pauseRecording()
    }

    override fun stopRecording(deleteRecord: Boolean) {
        if (!recorder.isRecording()) return
        // Remembered until onStopRecord, which reads it and then resets it.
        deleteOnStop = deleteRecord
        recorder.stopRecording()
    }

    override fun cancelRecording() {
        // Only asks for confirmation; nothing is stopped here.
        if (recorder.isRecording()) view?.askDeleteRecordForever()
    }

    override fun setAskToRename(value: Boolean) {
        askToRename = value
    }

    override fun onStartRecord(output: File) {
        // Drops the data of any earlier recording before new ticks arrive.
        synchronized(recordingData) { recordingData.clear() }
        recordingMills = 0
        ui {
            showRecordingStart()
            keepScreenOn(true)
            showName(output.nameWithoutExtension)
        }
    }

    override fun onPauseRecord() = ui {
        showRecordingPause()
        keepScreenOn(false)
    }

    override fun onResumeRecord() = ui {
        showRecordingResume()
        keepScreenOn(true)
    }

    /**
     * The pcm array holds length valid bytes, and only those bytes are sent.
     */
    override fun onRecordProgress(mills: Long, amp: Int, pcm: ByteArray, length: Int) {
        synchronized(recordingData) { recordingData.add(amp) }
        recordingMills = mills
        if (transfer) socket?.send(pcm, length)
        ui {
            onRecordingProgress(mills, amp)
            showRecordingProgress(TimeUtils.formatTimeIntervalHourMinSec2(mills))
        }
    }

    override fun onStopRecord(output: File) {
        // Stops the foreground service first, whatever happens to the file.
        RecordingService.stop(injector.context)
        // A record already at this path means the recording continued an existing file. In that
        // case no amplitudes are passed, because the collected list holds only the appended part.
        val appended = repository.findRecordByPath(output.absolutePath) != null
        val record = if (deleteOnStop) {
            output.delete()
            null
        } else {
            RecordActions.save(repository, output, if (appended) null else synchronized(recordingData) { recordingData.toArray() })
                .also { injector.prefs.setActiveRecord(key, it.id) }
        }
        deleteOnStop = false
        ui {
            keepScreenOn(false)
            showRecordingStop()
            if (record != null) {
                // The duration is divided by 1000 for the view, so 5,000,000 becomes 5,000.
                showWaveForm(record.amps, record.duration / 1000, 0)
                if (askToRename) askRecordingNewName(record.id.toLong(), File(record.path), true)
            }
        }
    }

    /**
     * Stops the service and resets the screen as after a stop, but saves nothing.
     */
    override fun onError(e: Exception) {
        RecordingService.stop(injector.context)
        ui {
            keepScreenOn(false)
            showRecordingStop()
            showError(ErrorParser.parseException(e))
        }
    }

    override fun startPlayback() {
        val record = activeRecord() ?: return
        // A second call while playing does nothing rather than restarting.
        if (!player.isPlaying()) player.play(record.path)
    }

    override fun seekPlayback(mills: Long) = player.seek(mills)

    override fun stopPlayback() = player.stop()

    override fun disablePlaybackProgressListener() {
        progressListener = false
    }

    override fun enablePlaybackProgressListener() {
        progressListener = true
    }

    /**
     * Once the player starts, the view starts the playback service with the active record's name.
     */
    override fun onStart() {
        view?.showPlayStart(true)
        activeRecord()?.let { view?.startPlaybackService(it.name) }
    }

    override fun onPause() {
        view?.showPlayPause()
    }

    /**
     * Stops the playback service that onStart had the view start.
     */
    override fun onStop() {
        PlaybackService.stop(injector.context)
        view?.showPlayStop()
        view?.waveFormToStart()
    }

    override fun onPlayError(e: Exception) {
        view?.showError(ErrorParser.parseException(e))
    }

    override fun onProgress(mills: Long, durationMills: Long) {
        // The percent comes from the millis: 30,000 of 120,000 gives 25. A zero or negative
        // duration gives 0 instead of dividing by zero.
        if (progressListener) view?.onPlayProgress(mills, if (durationMills > 0) (mills * 100 / durationMills).toInt() else 0)
    }

    /**
     * The record is read before the view is checked, so with no view nothing is shown. With no
     * active record the screen is reset to empty. An undecoded record asks the view to decode it,
     * and onRecordDecoded reloads once that finishes.
     */
    override fun loadActiveRecord() {
        val record = activeRecord()
        val v = view ?: return
        if (record == null) {
            v.showWaveForm(IntArray(0), 0, 0)
            v.showName("")
            v.showDuration(TimeUtils.formatTimeIntervalHourMinSec2(0))
            v.hideOptionsMenu()
            return
        }
        v.showWaveForm(record.amps, record.duration / 1000, 0)
        v.showName(record.name)
        v.showDuration(TimeUtils.formatTimeIntervalHourMinSec2(record.duration / 1000))
        v.showOptionsMenu()
        if (!record.waveformProcessed) v.decodeRecord(record.id)
    }

    /**
     * The injector calls this under its lock. It is ignored unless the decoded id is still the
     * active one, and the reload is posted to the main thread.
     */
    fun onRecordDecoded(id: Int) {
        if (id == injector.prefs.getActiveRecord(key)) ui { loadActiveRecord() }
    }

    override fun getActiveRecordPath(): String? = activeRecord()?.path

    override fun renameRecord(id: Long, name: String?, extension: String?) {
        // A non-zero result is passed to showError as is; zero means success, and the stored name
        // is shown.
        val error = RecordActions.rename(repository, id.toInt(), name, extension)
        if (error != 0) view?.showError(error) else repository.getRecord(id.toInt())?.let { view?.showName(it.name) }
    }

    override fun decodeRecord(id: Long) {
        view?.decodeRecord(id.toInt())
    }

    /**
     * Stops playback before deleting the file, sets the active id to -1, then shows the empty
     * state.
     */
    override fun deleteActiveRecord(forever: Boolean) {
        val record = activeRecord() ?: return
        player.stop()
        RecordActions.delete(repository, record.id, record.path)
        injector.prefs.setActiveRecord(key, -1)
        loadActiveRecord()
    }

    /** Copies the picked file into the record store off the main thread. */
    override fun importAudioFile(context: Context?, uri: Uri?) {
        if (uri == null) return
        val ctx = context ?: injector.context
        view?.showImportStart()
        injector.executor.execute {
            try {
                val record = RecordActions.import(ctx, files, repository, uri)
                injector.prefs.setActiveRecord(key, record.id)
                ui {
                    hideImportProgress()
                    importAudioSuccess()
                }
            } catch (e: Exception) {
                ui {
                    hideImportProgress()
                    importAudioError(R.string.audiorecorder_error_import_file)
                }
            }
        }
    }

    override fun onShareRecordClick() {
        activeRecord()?.let { view?.shareRecord(it) }
    }

    override fun onRenameRecordClick() {
        activeRecord()?.let { view?.askRecordingNewName(it.id.toLong(), File(it.path), false) }
    }

    override fun onOpenFileClick() {
        activeRecord()?.let { view?.openFile(it) }
    }

    override fun onSaveAsClick() {
        activeRecord()?.let { view?.downloadRecord(it) }
    }

    override fun onDeleteClick() {
        activeRecord()?.let { view?.askDeleteRecord(it.name) }
    }

    /**
     * Reads the file's details on the calling thread.
     */
    override fun onRecordInfo() {
        activeRecord()?.let { view?.showRecordInfo(AudioDecoder.readRecordInfo(File(it.path))) }
    }
}
