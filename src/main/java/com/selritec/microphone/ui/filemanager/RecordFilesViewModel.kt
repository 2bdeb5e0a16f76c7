/*
 * Serves a paged list of recordings and forwards playback, delete, rename, bookmark and ordering
 * actions to a records presenter, which the InitRecordLib injector provides for the current
 * userId. attach() must run first. Until then presenter is null, so every delegate does nothing
 * and returns 0, 0L, null or an empty list. A view is bound and unbound through onBindViewChanged
 * and unBindViewChanged. releaseViews asks the injector to release this user's presenter but does
 * not clear the local presenter field.
 */
package com.selritec.microphone.ui.filemanager

import android.app.Application
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.app.records.RecordsContract
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.adapter.BaseListViewModel
import com.selritec.base.network.rxHttpRequest
import com.selritec.data.model.PageReq
import com.selritec.data.network.repository.MemberRepository
import timber.log.Timber

class RecordFilesViewModel(app: Application) :
    BaseListViewModel<ListItem, ListItem, PageReq>(app) {

    /**
     * Read on first use, which is the first call to attach() or releaseViews().
     */
    private val userId: String by lazy { InitRecordLib.getInjector().userId }
    private var presenter: RecordsContract.UserActionsListener? = null

    /**
     * Each read creates a new UnPeekLiveData and starts a new request, so callers should keep the
     * returned instance and observe it. The value becomes null when the request fails.
     */
    val isEffectiveDuration : UnPeekLiveData<Boolean>
        get() {
            val isVipValid = UnPeekLiveData<Boolean>()
            rxHttpRequest {
                onRequest = {
                    isVipValid.value = MemberRepository.isEffectiveDuration()
                }

                onError = {
                    isVipValid.value = null
                }

                loadingType = 1
            }
            return isVipValid
        }

    fun onBindViewChanged(mView: RecordsContract.View) {
        // This does nothing before attach(), so call attach() before binding a view.
        presenter?.bindView(mView)
    }

    fun attach() {
        // Calling attach() again fetches a presenter from the injector again and replaces the
        // current reference.
        presenter = InitRecordLib.getInjector().provideRecordsPresenter(userId)
    }

    fun unBindViewChanged() {
        presenter?.unbindView()
    }

    fun releaseViews() {
        InitRecordLib.getInjector().releaseRecordsPresenter(userId)
    }

    fun onResumeView() {
        presenter?.onResumeView()
    }

    fun startPlayback() {
        presenter?.startPlayback()
    }

    fun pausePlayback() {
        presenter?.pausePlayback()
    }

    fun seekPlayback(mills: Long) {
        presenter?.seekPlayback(mills)
    }

    fun stopPlayback() {
        presenter?.stopPlayback()
    }

    fun playNext() {
        presenter?.playNext()
    }

    fun playPrev() {
        presenter?.playPrev()
    }

    fun deleteActiveRecord() {
        presenter?.deleteActiveRecord()
    }

    fun deleteRecord(id: Long, path: String?) {
        presenter?.deleteRecord(id, path)
    }

    fun deleteRecordForever(item: ListItem) {
        presenter?.deleteRecordForever(item)
    }

    fun deleteRecords(ids: List<Long>?) {
        presenter?.deleteRecords(ids)
    }

    fun renameRecord(id: Long, name: String?, extension: String?) {
        presenter?.renameRecord(id, name, extension)
    }

    fun loadRecordsCount(): Int {
        // Returns 0 both before attach() and when there are no records.
        return presenter?.recordsCount?:0
    }

    fun updateRecordsOrder(order: Int) {
        presenter?.updateRecordsOrder(order)
    }

    fun loadRecordsPage(page: Int) {
        presenter?.loadRecordsPage(page)
    }

    fun decodeActiveRecord() {
        presenter?.decodeActiveRecord()
    }

    fun applyBookmarksFilter() {
        presenter?.applyBookmarksFilter()
    }

    fun checkBookmarkActiveRecord() {
        presenter?.checkBookmarkActiveRecord()
    }

    fun addToBookmark(id: Int) {
        presenter?.addToBookmark(id)
    }

    fun removeFromBookmarks(id: Int) {
        presenter?.removeFromBookmarks(id)
    }

    fun setActiveRecord(id: Long, callback: RecordsContract.Callback?) {
        presenter?.setActiveRecord(id, callback)
    }

    fun onRenameClick() {
        presenter?.onRenameClick()
    }

    fun getActiveRecordId(): Long {
        // 0L is returned when no presenter is set, so 0 also means there is no active record.
        return presenter?.activeRecordId?:0L
    }

    fun getActiveRecordPath(): String? {
        return presenter?.activeRecordPath
    }

    val recordName: String?
        get() = presenter?.recordName

    fun onRecordInfo(info: RecordInfo?) {
        presenter?.onRecordInfo(info)
    }

    fun disablePlaybackProgressListener() {
        presenter?.disablePlaybackProgressListener()
    }

    fun enablePlaybackProgressListener() {
        presenter?.enablePlaybackProgressListener()
    }

    override suspend fun loadList(parameters: PageReq?): List<ListItem> {
        Timber.v("TAG onLoadMore page = $page")
        // When a presenter exists, parameters must be non-null or the !! throws. With no presenter
        // the result is an empty list. The log line prints the base class's page, which can differ
        // from parameters.page.
        return presenter?.loadRecordsPage(parameters!!.page)?.toMutableList() ?: mutableListOf()
    }

    override fun coverData(data: List<ListItem>?): List<ListItem> {
        // The null-safe check is also true when data is null, so the inner null check is what
        // limits logging to non-empty lists. A null input comes back as an empty list.
        if (data?.size != 0) {
            if (data != null) {
                Timber.e("data.size:" + data.size)
            }
        }
        return data ?: mutableListOf()
    }




}
