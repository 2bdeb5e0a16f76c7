package com.alvotix.audiorecorder.data.database;

import java.util.List;

/**
 * The records of one owner (the injector key: a user id or a screen's own key). Lookups return
 * null when the owner has no such record.
 */
public class LocalRepository {

	public static final int PAGE_SIZE = 50;

	private final RecordDao dao;
	private final String owner;

	public LocalRepository(RecordDao dao, String owner) {
		this.dao = dao;
		this.owner = owner;
	}

	public Record getRecord(int id) {
		Record record = dao.get(id);
		return record != null && owner.equals(record.getOwner()) ? record : null;
	}

	public Record findRecordByPath(String path) {
		return dao.findByPath(owner, path);
	}

	public Record insertRecord(Record record) {
		record.setOwner(owner);
		record.setId((int) dao.insert(record));
		return record;
	}

	public boolean updateRecord(Record record) {
		return dao.update(record) > 0;
	}

	public void deleteRecord(int id) {
		Record record = getRecord(id);
		if (record != null) {
			dao.delete(record);
		}
	}

	public void deleteAllRecords() {
		dao.deleteAll(owner);
	}

	/** Page 1 is the first page; order is one of the SettingsMapper SORT_* values. */
	public List<Record> getRecords(int page, int order, boolean bookmarks) {
		return dao.page(owner, order, bookmarks, PAGE_SIZE, Math.max(page - 1, 0) * PAGE_SIZE);
	}

	public int getRecordsCount() {
		return dao.count(owner);
	}
}
