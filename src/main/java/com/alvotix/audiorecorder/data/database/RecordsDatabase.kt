/*
 * Room database holding the records table, with AmpsConverter storing each waveform as bytes;
 * create opens the audio_records.db file.
 */
package com.alvotix.audiorecorder.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Record::class], version = 1, exportSchema = false)
@TypeConverters(AmpsConverter::class)
abstract class RecordsDatabase : RoomDatabase() {
    abstract fun recordDao(): RecordDao

    companion object {
        /**
         * Builds a new instance on each call; allowMainThreadQueries lets the repository's
         * blocking calls run on the UI thread.
         */
        fun create(context: Context): RecordsDatabase =
            Room.databaseBuilder(context.applicationContext, RecordsDatabase::class.java, "audio_records.db")
                .allowMainThreadQueries()
                .build()
    }
}
