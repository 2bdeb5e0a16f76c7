/*
 * Gives an empty body to every RecordsContract.View method, so a caller can subclass it and
 * override only the callbacks it needs. AudioSpeakActivity does this in onResume and keeps four
 * overrides. Because each method here returns without doing anything, any callback a subclass does
 * not override is silently ignored, including errors from showError and messages from showMessage.
 */
package com.selritec.microphone.ui.activity

import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.app.records.RecordsContract
import com.alvotix.audiorecorder.data.database.Record

open class AudioView : RecordsContract.View {
    override fun showRecords(records: MutableList<ListItem>?, playingRecordPosition: Int) {
    }

    override fun addRecords(records: List<ListItem>?, addedPosition: Int) {
    }

    override fun hidePlayPanel() {
    }

    override fun hideProgress() {
    }

    override fun showPlayerPanel() {
    }

    override fun showSortType(type: Int) {
    }

    override fun showEmptyList() {
    }

    override fun showEmptyBookmarksList() {
    }

    override fun showError(resId: Int) {
    }

    override fun showError(message: String?) {
    }

    override fun showMessage(resId: Int) {
    }

    override fun showProgress() {
    }

    override fun showPlayStart() {
    }

    override fun cancelMultiSelect() {
    }

    override fun showPlayPause() {
    }

    /**
     * Empty here. The playback screen overrides it to reset the seek bar and switch the button
     * back to its play state.
     */
    override fun showPlayStop() {
    }

    override fun showRecordInfo(recordInfo: RecordInfo?) {
    }

    /**
     * Receives elapsed milliseconds and a percent. The playback screen copies the percent straight
     * into its seek bar.
     */
    override fun onPlayProgress(mills: Long, percent: Int) {
    }

    override fun showWaveForm(amps: IntArray?, duration: Long, playbackSecond: Long) {
    }

    override fun showRecordName(name: String?) {
    }

    override fun showDuration(duration: String?) {
    }

    override fun showActiveRecord(id: Int) {
    }

    override fun showTrashBtn() {
    }

    override fun hideTrashBtn() {
    }

    override fun addedToBookmarks(id: Int, showMessage: Boolean) {
    }

    override fun removedFromBookmarks(id: Int, showMessage: Boolean) {
    }

    override fun bookmarksSelected() {
    }

    override fun bookmarksUnselected() {
    }

    override fun decodeRecord(id: Int) {
    }

    override fun showPanelProgress() {
    }

    override fun hidePanelProgress() {
    }

    override fun showNextRecord() {
    }

    override fun showPrevRecord() {
    }

    /**
     * Lost-record notices are dropped unless a subclass overrides this.
     */
    override fun showRecordsLostMessage(records: MutableList<Record>?) {
    }

    override fun onDeleteRecord(id: Long) {
    }

    override fun startPlaybackService() {
    }

    override fun showRename(item: Record?) {
    }

}
