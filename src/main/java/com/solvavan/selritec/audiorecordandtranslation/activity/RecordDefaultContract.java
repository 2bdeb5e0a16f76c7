/*
 * Gives every MainContract.View callback listed here an empty default body. A screen can then
 * implement this interface and override only the callbacks it needs. Any callback it does not
 * override does nothing when called, so updates about recording, playback, waveforms, translation
 * results, errors and dialogs are dropped silently instead of failing. An implementing class
 * therefore meets MainContract.View without declaring any of these methods itself.
 */
package com.solvavan.selritec.audiorecordandtranslation.activity;

import com.alvotix.audiorecorder.IntArrayList;
import com.alvotix.audiorecorder.app.info.RecordInfo;
import com.alvotix.audiorecorder.app.main.MainContract;
import com.alvotix.audiorecorder.app.main.SocketStatus;
import com.alvotix.audiorecorder.data.database.Record;

import java.io.File;
import java.util.List;

public interface RecordDefaultContract extends MainContract.View {
    /**
     * Dialog requests such as deleting or renaming a record do nothing by default, so no
     * confirmation appears unless the implementer overrides them.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void askDeleteRecord(String name) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void askDeleteRecordForever() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void askRecordingNewName(long duration, File file, boolean allowResume) {
    }

    /**
     * Service start and continue requests are ignored by default. An implementer that needs
     * background recording or playback must override these.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void continueRecordingService(String name) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void decodeRecord(int resultCode) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void downloadRecord(Record record) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void hideImportProgress() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void hideOptionsMenu() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void hideProgress() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void hideRecordProcessing() {
    }

    /**
     * The default ignores enable, so the screen's keep-on state is left as it is.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void keepScreenOn(boolean enable) {
    }

    /**
     * Playback and recording progress ticks are discarded by default. An implementer that shows
     * live progress has to override each one separately.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void onPlayProgress(long mills, int duration) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void onRecordingProgress(long mills, int amp) {
    }

    /**
     * Translation text, the isTurn flag and the socket status are all dropped unless this is
     * overridden. A translating screen must override it to see any result.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void onTransResult(String info, boolean isTurn, SocketStatus socketStatus) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void openFile(Record record) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void shareRecord(Record record) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showDuration(String duration) {
    }

    /**
     * The two showError overloads are separate defaults. Overriding one leaves the other silent,
     * so both must be overridden to show every error.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showError(int code) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showError(String message) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showImportStart() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showInformation(String message) {
    }

    /**
     * Messages passed as a resource id go here, not to showInformation. Each method must be
     * overridden on its own.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showMessage(int resId) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showMigratePublicStorageWarning() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showName(String name) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showOptionsMenu() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showPlayPause() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showPlayStart(boolean isResumed) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showPlayStop() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showProgress() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showRecordInfo(RecordInfo recordInfo) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showRecordProcessing() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showRecordingPause() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showRecordingProgress(String progress) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showRecordingResume() {
    }

    /**
     * The list of lost records is ignored by default, so the user is not told about lost records.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showRecordsLostMessage(List<Record> records) {
    }

    /**
     * Waveform data, the amplitude count and the overlap are discarded. updateRecordingView is a
     * separate callback and also needs its own override.
     */
    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void showWaveForm(int[] data, long amps, long overlap) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void startPlaybackService(String name) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void startWelcomeScreen() {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void updateRecordingView(IntArrayList data, long duration) {
    }

    @Override // com.alvotix.audiorecorder.app.main.MainContract.View
    default void waveFormToStart() {
    }
}
