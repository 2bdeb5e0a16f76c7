/*
 * Contract between the recording screen and its presenter. View lists what the presenter asks the
 * screen to show or start: recording state and progress, the active record's name, duration and
 * waveform, playback state, dialogs, services, decoding and live transcription results.
 * UserActionsListener lists what the screen asks of the presenter: the storage choice, recorder
 * and transcription setup, recording control, playback, and actions on the active record.
 */
package com.alvotix.audiorecorder.app.main;

import android.content.Context;
import android.net.Uri;

import com.alvotix.audiorecorder.Contract;
import com.alvotix.audiorecorder.IntArrayList;
import com.alvotix.audiorecorder.app.info.RecordInfo;
import com.alvotix.audiorecorder.audio.recorder.RecorderContract;
import com.alvotix.audiorecorder.data.database.Record;

import java.io.File;
import java.util.List;

public interface MainContract {

	interface View extends Contract.View {

		void showRecordingStart();

		void showRecordingPause();

		void showRecordingResume();

		void showRecordingStop();

		void showRecordingProgress(String progress);

		/**
		 * Called once per recorder progress tick with the elapsed milliseconds and that tick's
		 * amplitude.
		 */
		void onRecordingProgress(long mills, int amp);

		/**
		 * Given the presenter's amplitude list and elapsed time, so the screen can redraw a
		 * recording that is already running when it binds.
		 */
		void updateRecordingView(IntArrayList data, long durationMills);

		void keepScreenOn(boolean on);

		void startRecordingService();

		void continueRecordingService(String path);

		void startPlaybackService(String name);

		void startWelcomeScreen();

		void showName(String name);

		void showDuration(String duration);

		void showInformation(String info);

		/**
		 * The presenter passes the record's duration divided by 1000, and a start position of
		 * zero.
		 */
		void showWaveForm(int[] waveForm, long duration, long playbackMills);

		void waveFormToStart();

		void onPlayProgress(long mills, int percent);

		void showPlayStart(boolean animate);

		void showPlayPause();

		void showPlayStop();

		void showOptionsMenu();

		void hideOptionsMenu();

		/**
		 * The presenter passes true for showCheckbox right after a new recording, and false from
		 * the rename menu.
		 */
		void askRecordingNewName(long id, File file, boolean showCheckbox);

		void askDeleteRecord(String name);

		void askDeleteRecordForever();

		void showRecordProcessing();

		void hideRecordProcessing();

		void showRecordsLostMessage(List<Record> lostRecords);

		void showRecordInfo(RecordInfo info);

		void openFile(Record record);

		void shareRecord(Record record);

		void downloadRecord(Record record);

		/**
		 * Asks the screen to start waveform decoding for this record id.
		 */
		void decodeRecord(int id);

		void showImportStart();

		void hideImportProgress();

		void showMigratePublicStorageWarning();

		/**
		 * Delivered on the main thread for each socket event. The text is empty for open, close
		 * and failure.
		 */
		void onTransResult(String text, boolean isFinal, SocketStatus socketStatus);
	}

	/** The view is taken as Contract.View, as the screens bind it, and used as MainContract.View. */
	interface UserActionsListener extends Contract.UserActionsListener<Contract.View> {

		void checkFirstRun();

		void storeInPrivateDir(Context context);

		void setStoragePrivate(Context context);

		void updateRecordingDir(Context context);

		boolean isStorePublic();

		void checkPublicStorageRecords();

		void setAudioRecorder(RecorderContract.Recorder recorder);

		/**
		 * Audio is streamed only while this is on and a socket is open.
		 */
		void useTransfer(boolean use);

		void openWebSocket();

		void closeWebSocket();

		void pauseUnpauseRecording(Context context);

		/**
		 * When deleteRecord is true, the file is removed once the recorder reports the stop.
		 */
		void stopRecording(boolean deleteRecord);

		void cancelRecording();

		void setAskToRename(boolean value);

		void startPlayback();

		void seekPlayback(long mills);

		void stopPlayback();

		void disablePlaybackProgressListener();

		void enablePlaybackProgressListener();

		void loadActiveRecord();

		String getActiveRecordPath();

		void renameRecord(long id, String name, String extension);

		void decodeRecord(long id);

		void deleteActiveRecord(boolean forever);

		void importAudioFile(Context context, Uri uri);

		void onShareRecordClick();

		void onRenameRecordClick();

		void onOpenFileClick();

		void onSaveAsClick();

		void onDeleteClick();

		void onRecordInfo();
	}
}
