/*
 * Room database holding the ExpMsg table at schema version 1, reached through its ExpMsgDao.
 */
package com.selritec.common.exception.log.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selritec.common.exception.log.ExpMsg

@Database(entities = [ExpMsg::class], version = 1, exportSchema = false)
abstract class ExpDataBase : RoomDatabase() {
    abstract fun getExpMsgDao(): ExpMsgDao
}
