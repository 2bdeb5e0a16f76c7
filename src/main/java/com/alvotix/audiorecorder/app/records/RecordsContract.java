/*
 * Contract between the records list screen and its presenter. View covers showing and adding list
 * rows, empty states, sort type, the player panel, playback state, the active record, next and
 * previous navigation, bookmarks, multi-select, decoding, info, lost records and rename.
 * UserActionsListener lists the screen's requests: paged loading, ordering, choosing and playing
 * the active record, rename, delete and bookmark changes. Callback reports the outcome of
 * setActiveRecord.
 */
package com.alvotix.audiorecorder.app.records;

import com.alvotix.audiorecorder.Contract;
import com.alvotix.audiorecorder.app.info.RecordInfo;
import com.alvotix.audiorecorder.data.database.Record;

import java.util.List;

public interface RecordsContract {

	interface View extends Contract.View {

		void showRecords(List<ListItem> records, int playingRecordPosition);

		void addRecords(List<ListItem> records, int addedPosition);

		void showEmptyList();

		void showEmptyBookmarksList();

		void showSortType(int type);

		void showPlayerPanel();

		void hidePlayPanel();

		void showPanelProgress();

		void hidePanelProgress();

		void showPlayStart();

		void showPlayPause();

		void showPlayStop();

		void onPlayProgress(long mills, int percent);

		void showWaveForm(int[] amps, long duration, long playbackSecond);

		void showRecordName(String name);

		void showDuration(String duration);

		void showActiveRecord(int id);

		void showNextRecord();

		void showPrevRecord();

		void showTrashBtn();

		void hideTrashBtn();

		void addedToBookmarks(int id, boolean showMessage);

		void removedFromBookmarks(int id, boolean showMessage);

		void bookmarksSelected();

		void bookmarksUnselected();

		void cancelMultiSelect();

		void decodeRecord(int id);

		void showRecordInfo(RecordInfo recordInfo);

		void showRecordsLostMessage(List<Record> records);

		void onDeleteRecord(long id);

		void startPlaybackService();

		void showRename(Record item);
	}

	interface Callback {

		void onSuccess();

		void onError(Exception e);
	}

	/** The view is taken as Contract.View, as the screens bind it, and used as RecordsContract.View. */
	interface UserActionsListener extends Contract.UserActionsListener<Contract.View> {

		void onResumeView();

		List<ListItem> loadRecordsPage(int page);

		int getRecordsCount();

		void updateRecordsOrder(int order);

		/**
		 * The result arrives through the callback instead of a return value.
		 */
		void setActiveRecord(long id, Callback callback);

		long getActiveRecordId();

		String getActiveRecordPath();

		String getRecordName();

		void startPlayback();

		void pausePlayback();

		void seekPlayback(long mills);

		void stopPlayback();

		void playNext();

		void playPrev();

		void disablePlaybackProgressListener();

		void enablePlaybackProgressListener();

		void renameRecord(long id, String name, String extension);

		void onRenameClick();

		void deleteActiveRecord();

		/**
		 * Takes the id together with the file path.
		 */
		void deleteRecord(long id, String path);

		/**
		 * Takes the whole row rather than an id.
		 */
		void deleteRecordForever(ListItem item);

		/**
		 * Removes several records by their ids in one call.
		 */
		void deleteRecords(List<Long> ids);

		void decodeActiveRecord();

		void onRecordInfo(RecordInfo info);

		void applyBookmarksFilter();

		void checkBookmarkActiveRecord();

		void addToBookmark(int id);

		void removeFromBookmarks(int id);
	}
}
