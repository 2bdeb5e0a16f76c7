package com.alvotix.audiorecorder.app.records

import com.alvotix.audiorecorder.Contract
import com.alvotix.audiorecorder.Injector
import com.alvotix.audiorecorder.app.PlaybackService
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.audio.decode.AudioDecoder
import com.alvotix.audiorecorder.audio.player.AudioPlayer
import com.alvotix.audiorecorder.data.RecordActions
import com.alvotix.audiorecorder.data.database.LocalRepository
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.exception.ErrorParser
import com.alvotix.audiorecorder.util.FileUtil
import com.alvotix.audiorecorder.util.TimeUtils
import java.io.File
import java.io.FileNotFoundException

/** The records list of one owner key: pages, order, bookmarks, the active record and its playback. */
class RecordsPresenter(private val injector: Injector, private val key: String) :
    RecordsContract.UserActionsListener, AudioPlayer.Listener {

    private var view: RecordsContract.View? = null
    private val repository = injector.provideLocalRepository(key)
    private val player = AudioPlayer().also { it.listener = this }
    private var active: Record? = null
    private var bookmarksOnly = false
    private var progressListener = true

    override fun bindView(view: Contract.View) {
        this.view = view as RecordsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun clear() {
        player.stop()
        view = null
    }

    private fun order() = injector.prefs.getRecordsOrder(key)

    override fun onResumeView() {
        val v = view ?: return
        v.showSortType(order())
        val records = loadRecordsPage(1)
        if (records.isEmpty()) {
            if (bookmarksOnly) v.showEmptyBookmarksList() else v.showEmptyList()
        } else {
            v.showRecords(records, records.indexOfFirst { it.id == activeRecordId })
        }
    }

    override fun loadRecordsPage(page: Int): List<ListItem> =
        repository.getRecords(page, order(), bookmarksOnly).map { ListItem.of(it) }

    override fun getRecordsCount() = repository.recordsCount

    override fun updateRecordsOrder(order: Int) {
        injector.prefs.setRecordsOrder(key, order)
        view?.showSortType(order)
    }

    override fun setActiveRecord(id: Long, callback: RecordsContract.Callback?) {
        val record = repository.getRecord(id.toInt())
        if (record == null || !File(record.path).exists()) {
            callback?.onError(FileNotFoundException("record $id"))
            return
        }
        if (active?.id != record.id) player.stop()
        active = record
        injector.prefs.setActiveRecord(key, record.id)
        view?.run {
            showActiveRecord(record.id)
            showRecordName(record.name)
            showDuration(TimeUtils.formatTimeIntervalHourMinSec2(record.duration / 1000))
            showWaveForm(record.amps, record.duration / 1000, 0)
            if (!record.waveformProcessed) decodeRecord(record.id)
        }
        callback?.onSuccess()
    }

    fun onRecordDecoded(id: Int) {
        if (active?.id == id) injector.mainHandler.post {
            active = repository.getRecord(id)
            active?.let { view?.showWaveForm(it.amps, it.duration / 1000, 0) }
        }
    }

    override fun getActiveRecordId(): Long = active?.id?.toLong() ?: -1

    override fun getActiveRecordPath(): String? = active?.path

    override fun getRecordName(): String? = active?.name

    override fun startPlayback() {
        val record = active ?: return
        if (!player.isPlaying()) player.play(record.path)
    }

    override fun pausePlayback() = player.pause()

    override fun seekPlayback(mills: Long) = player.seek(mills)

    override fun stopPlayback() = player.stop()

    override fun playNext() = playAt(1)

    override fun playPrev() = playAt(-1)

    /** Plays the record [step] rows away from the active one in the list order. */
    private fun playAt(step: Int) {
        val all = ArrayList<Record>()
        var page = 1
        do {
            val rows = repository.getRecords(page++, order(), bookmarksOnly)
            all.addAll(rows)
        } while (rows.size == LocalRepository.PAGE_SIZE)
        val index = all.indexOfFirst { it.id == active?.id } + step
        val next = all.getOrNull(index) ?: return
        setActiveRecord(next.id.toLong(), null)
        if (step > 0) view?.showNextRecord() else view?.showPrevRecord()
        player.play(next.path)
    }

    override fun disablePlaybackProgressListener() {
        progressListener = false
    }

    override fun enablePlaybackProgressListener() {
        progressListener = true
    }

    override fun onStart() {
        view?.showPlayerPanel()
        view?.showPlayStart()
        view?.startPlaybackService()
    }

    override fun onPause() {
        view?.showPlayPause()
    }

    override fun onStop() {
        PlaybackService.stop(injector.context)
        view?.showPlayStop()
    }

    override fun onProgress(mills: Long, durationMills: Long) {
        if (progressListener) view?.onPlayProgress(mills, if (durationMills > 0) (mills * 100 / durationMills).toInt() else 0)
    }

    override fun onPlayError(e: Exception) {
        view?.showError(ErrorParser.parseException(e))
    }

    override fun renameRecord(id: Long, name: String?, extension: String?) {
        val error = RecordActions.rename(repository, id.toInt(), name, extension)
        if (error != 0) {
            view?.showError(error)
            return
        }
        if (active?.id == id.toInt()) active = repository.getRecord(id.toInt())
        view?.showRecordName(FileUtil.removeUnallowedSignsFromName(name))
    }

    override fun onRenameClick() {
        active?.let { view?.showRename(it) }
    }

    override fun deleteActiveRecord() {
        val record = active ?: return
        deleteRecord(record.id.toLong(), record.path)
    }

    override fun deleteRecord(id: Long, path: String?) {
        if (active?.id == id.toInt()) {
            player.stop()
            active = null
            view?.hidePlayPanel()
        }
        RecordActions.delete(repository, id.toInt(), path)
        view?.onDeleteRecord(id)
    }

    override fun deleteRecordForever(item: ListItem) = deleteRecord(item.id, item.path)

    override fun deleteRecords(ids: List<Long>?) {
        ids?.forEach { deleteRecord(it, null) }
        view?.cancelMultiSelect()
    }

    override fun decodeActiveRecord() {
        active?.let { view?.decodeRecord(it.id) }
    }

    override fun onRecordInfo(info: RecordInfo?) {
        view?.showRecordInfo(info ?: active?.let { AudioDecoder.readRecordInfo(File(it.path)) })
    }

    override fun applyBookmarksFilter() {
        bookmarksOnly = !bookmarksOnly
        if (bookmarksOnly) view?.bookmarksSelected() else view?.bookmarksUnselected()
        onResumeView()
    }

    override fun checkBookmarkActiveRecord() {
        val record = active ?: return
        if (record.bookmark) view?.addedToBookmarks(record.id, false) else view?.removedFromBookmarks(record.id, false)
    }

    override fun addToBookmark(id: Int) = setBookmark(id, true)

    override fun removeFromBookmarks(id: Int) = setBookmark(id, false)

    private fun setBookmark(id: Int, on: Boolean) {
        val record = repository.getRecord(id) ?: return
        record.bookmark = on
        repository.updateRecord(record)
        if (active?.id == id) active = record
        if (on) view?.addedToBookmarks(id, true) else view?.removedFromBookmarks(id, true)
    }
}
