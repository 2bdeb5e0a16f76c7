/*
 * Holds the recorder library's shared services and caches per-key recorders, file repositories and
 * presenters. Preferences and the records database are created lazily on first use. One
 * single-thread executor and a main-looper handler are shared for background work and for posting
 * back to the UI thread. Each provide call returns the cached instance for a key or creates and
 * stores one under the object's lock, so two threads asking for the same key get one instance.
 * Release calls remove a presenter from its map and clear it, and onRecordDecoded fans a decode
 * result out to the presenters cached for a key.
 */
package com.alvotix.audiorecorder

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.alvotix.audiorecorder.app.main.MainPresenter
import com.alvotix.audiorecorder.app.records.RecordsPresenter
import com.alvotix.audiorecorder.app.settings.SettingsMapper
import com.alvotix.audiorecorder.audio.recorder.RecorderContract
import com.alvotix.audiorecorder.audio.recorder.WavRecorder
import com.alvotix.audiorecorder.data.FileRepository
import com.alvotix.audiorecorder.data.Prefs
import com.alvotix.audiorecorder.data.database.LocalRepository
import com.alvotix.audiorecorder.data.database.RecordsDatabase
import com.selritec.data.sp.SpUtil
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Hands out the library's parts per owner key (the logged-in user's id, or a screen's own key):
 * one recorder, file repository and presenter of each kind per key, until released.
 */
class Injector(val context: Context) {
    /**
     * Created on first access, so building an Injector does no preference work.
     */
    val prefs by lazy { Prefs(context) }
    /**
     * Opened on the first provideLocalRepository call; every LocalRepository shares this
     * database's DAO and differs only by key.
     */
    private val database by lazy { RecordsDatabase.create(context) }
    /**
     * One worker thread, so tasks posted here run one after another in submission order, such as
     * waveform decoding in DecodeService and file imports in MainPresenter.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Background work uses this to return results to the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Keyed by owner key, and read and written only inside synchronized methods.
     */
    private val recorders = HashMap<String, RecorderContract.Recorder>()
    private val fileRepositories = HashMap<String, FileRepository>()
    /**
     * The four MainPresenter maps are separate, so one key can hold a main,
     * record-with-transcription, transfer and import presenter at once, each with its own state.
     */
    private val mainPresenters = HashMap<String, MainPresenter>()
    private val recordTransPresenters = HashMap<String, MainPresenter>()
    private val transferPresenters = HashMap<String, MainPresenter>()
    private val importPresenters = HashMap<String, MainPresenter>()
    private val recordsPresenters = HashMap<String, RecordsPresenter>()

    /** The logged-in user's id; records of no user go under "default". */
    val userId: String
        get() = SpUtil.getUser()?.userId?.takeIf { it.isNotBlank() } ?: "default"

    /** Colours of the waveform: played, not yet played, recording. */
    fun provideColorMap(): IntArray = intArrayOf(
        ContextCompat.getColor(context, R.color.audiorecorder_wave_played),
        ContextCompat.getColor(context, R.color.audiorecorder_wave),
        ContextCompat.getColor(context, R.color.audiorecorder_wave_recording)
    )

    fun provideSettingsMapper() = SettingsMapper()

    /**
     * Every presenter created for the same key receives this same recorder, so they all control
     * one recording.
     */
    @Synchronized
    fun provideAudioRecorder(key: String): RecorderContract.Recorder = recorders.getOrPut(key) { WavRecorder() }

    /**
     * Replaces the key's recorder. Presenters created later get this one, while existing
     * presenters keep the recorder they already hold in their field.
     */
    @Synchronized
    fun setAudioRecorder(key: String, recorder: RecorderContract.Recorder) {
        recorders[key] = recorder
    }

    @Synchronized
    fun provideFileRepository(key: String): FileRepository =
        fileRepositories.getOrPut(key) { FileRepository(context, key, prefs) }

    /**
     * Not cached: each call builds a new LocalRepository over the shared DAO.
     */
    fun provideLocalRepository(key: String) = LocalRepository(database.recordDao(), key)

    /**
     * The useTransfer flag applies only when the presenter is first created for the key; a later
     * call with a different flag gets the cached presenter unchanged.
     */
    @Synchronized
    fun provideMainPresenter(key: String, useTransfer: Boolean): MainPresenter =
        mainPresenters.getOrPut(key) { MainPresenter(this, key).also { it.useTransfer(useTransfer) } }

    /** The presenter of recording with live transcription. */
    @Synchronized
    fun provideRecordTransPresenter(key: String): MainPresenter =
        recordTransPresenters.getOrPut(key) { MainPresenter(this, key).also { it.useTransfer(true) } }

    /**
     * Same caching as provideMainPresenter, but kept in its own map.
     */
    @Synchronized
    fun provideTransferPresenter(key: String, useTransfer: Boolean): MainPresenter =
        transferPresenters.getOrPut(key) { MainPresenter(this, key).also { it.useTransfer(useTransfer) } }

    /**
     * Transfer is never switched on here, so this presenter keeps MainPresenter's default of off.
     */
    @Synchronized
    fun provideImportAudioFilePresenter(key: String): MainPresenter =
        importPresenters.getOrPut(key) { MainPresenter(this, key) }

    @Synchronized
    fun provideRecordsPresenter(key: String): RecordsPresenter =
        recordsPresenters.getOrPut(key) { RecordsPresenter(this, key) }

    /**
     * Does nothing when no presenter is cached for the key. Otherwise the next provide call builds
     * a fresh one.
     */
    @Synchronized
    fun releaseMainPresenter(key: String) = mainPresenters.remove(key)?.clear()

    @Synchronized
    fun releaseRecordTransPresenter(key: String) = recordTransPresenters.remove(key)?.clear()

    @Synchronized
    fun releaseTransferPresenter(key: String) = transferPresenters.remove(key)?.clear()

    @Synchronized
    fun releaseImportAudioFilePresenter(key: String) = importPresenters.remove(key)?.clear()

    @Synchronized
    fun releaseRecordsPresenter(key: String) = recordsPresenters.remove(key)?.clear()

    /** Tells the presenters of [key] that the waveform of record [id] is decoded. */
    @Synchronized
    fun onRecordDecoded(key: String, id: Int) {
        // Only presenters currently cached under the key are told, so released ones miss the
        // event.
        listOf(mainPresenters, recordTransPresenters, transferPresenters, importPresenters).forEach { it[key]?.onRecordDecoded(id) }
        recordsPresenters[key]?.onRecordDecoded(id)
    }
}
