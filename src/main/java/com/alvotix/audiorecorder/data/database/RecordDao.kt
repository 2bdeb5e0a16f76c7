/*
 * Room queries behind LocalRepository, which adds the owner check that get lacks; AmpsConverter
 * stores the waveform as a blob.
 */
package com.alvotix.audiorecorder.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.TypeConverter
import androidx.room.Update
import java.nio.ByteBuffer

@Dao
interface RecordDao {
    /**
     * Returns the new row id, which LocalRepository narrows to the Int id.
     */
    @Insert
    fun insert(record: Record): Long

    @Update
    fun update(record: Record): Int

    @Delete
    fun delete(record: Record): Int

    /**
     * Matches by id alone, whatever the owner.
     */
    @Query("SELECT * FROM records WHERE id = :id")
    fun get(id: Int): Record?

    @Query("SELECT * FROM records WHERE owner = :owner AND path = :path LIMIT 1")
    fun findByPath(owner: String, path: String): Record?

    @Query("SELECT * FROM records WHERE owner = :owner AND (:bookmarks = 0 OR bookmark = 1) ORDER BY " +
        "CASE WHEN :order = 1 THEN added END ASC, CASE WHEN :order = 2 THEN name END COLLATE NOCASE ASC, " +
        "CASE WHEN :order = 3 THEN name END COLLATE NOCASE DESC, CASE WHEN :order = 4 THEN duration END DESC, " +
        "CASE WHEN :order = 5 THEN duration END ASC, added DESC LIMIT :limit OFFSET :offset")
    /**
     * bookmarks false makes the filter pass every row. Orders 1 to 5 each pick one sort key; any
     * other value leaves only added DESC, which also breaks ties, e.g. order 4 lists equal
     * durations newest first.
     */
    fun page(owner: String, order: Int, bookmarks: Boolean, limit: Int, offset: Int): List<Record>

    @Query("SELECT COUNT(*) FROM records WHERE owner = :owner")
    fun count(owner: String): Int

    @Query("DELETE FROM records WHERE owner = :owner")
    fun deleteAll(owner: String): Int
}

/** Stores the waveform as 4-byte big-endian ints. */
class AmpsConverter {
    @TypeConverter
    fun toBytes(amps: IntArray): ByteArray =
        ByteBuffer.allocate(amps.size * 4).apply { asIntBuffer().put(amps) }.array()

    /**
     * A length not divisible by 4 drops the trailing bytes: 9 bytes give 2 ints.
     */
    @TypeConverter
    fun toAmps(bytes: ByteArray): IntArray =
        IntArray(bytes.size / 4).also { ByteBuffer.wrap(bytes).asIntBuffer().get(it) }
}
