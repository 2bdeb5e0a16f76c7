/*
 * Room DAO over the ExpMsg table, which serves as the queue for exception-message uploads. Rows
 * with upload_status 0 count as pending. The pending queries pick one such row, count them, or
 * stream that count as LiveData, and setExpMsgStatus moves a row out of the set. The other calls
 * insert, update and delete rows by object, id, date, or all at once.
 */
package com.selritec.common.exception.log.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.selritec.common.exception.log.ExpMsg

@Dao
interface ExpMsgDao {
    /**
     * A conflicting row is replaced instead of kept, so re-inserting a message overwrites its
     * stored fields, including upload_status.
     */
    @Insert(onConflict = REPLACE)
    fun insertExpMsg(expMsg: ExpMsg)

    @Query("UPDATE ExpMsg SET upload_status = :status WHERE id = :id")
    suspend fun setExpMsgStatus(id: String, status: Int);

    @Delete
    fun delete(vararg expMsgs: ExpMsg)

    @Update
    fun update(vararg expMsgs: ExpMsg)

    @Query("SELECT * FROM ExpMsg WHERE id = :id")
    fun getExpMsg(id: String): ExpMsg?

    @Query("SELECT * FROM ExpMsg")
    fun getExpMsgs(): List<ExpMsg>

    /**
     * The query has no ORDER BY, so SQLite decides which pending row comes back.
     */
    @Query("SELECT * FROM ExpMsg WHERE upload_status = 0 LIMIT 1")
    suspend fun getFirstUnUploadExpMsg(): ExpMsg?

    @Query("SELECT count(*) FROM ExpMsg WHERE upload_status = 0")
    suspend fun getUnUploadExpMsgsCount(): Int

    @Query("SELECT count(*) FROM ExpMsg WHERE upload_status = 0")
    fun getUnUploadExpMsgsCountLiveData(): LiveData<Int>

    /**
     * The cutoff is compared with the stored date, so every row that sorts before it is removed.
     */
    @Query("DELETE FROM ExpMsg WHERE date< :date")
    fun deleteExpMsgsBeforeData(date: String)

    @Query("DELETE FROM ExpMsg WHERE id = :id")
    fun deleteExpMsg(id: String)

    @Query("DELETE FROM ExpMsg")
    fun deleteAll()
}
