/*
 * Wraps ExpMsgDao around a single Room database file and logs each call on the way in. Every
 * method except the LiveData one catches exceptions and logs them. A failed read therefore returns
 * null or 0, and a failed write does nothing. Callers cannot tell such a failure from an empty
 * result.
 */
package com.selritec.common.exception.log.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selritec.common.exception.log.ExpMsg
import com.selritec.common.exception.log.db.ExpDataBase
import com.selritec.common.exception.log.db.ExpMsgDao
import com.selritec.common.utils.Logger

class ExpMsgLocalDataSource(context: Context) {
    private val mExpDataBase: ExpDataBase
    private val mExpMsgDao: ExpMsgDao
    private val DB_NAME = "db_expmsg"

    init {

        // TRUNCATE journal mode and main-thread queries are enabled. No migrations are supplied,
        // so a schema version change drops and rebuilds the tables and loses every stored message.
        mExpDataBase = Room.databaseBuilder(context.applicationContext, ExpDataBase::class.java, DB_NAME)
            .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
            .allowMainThreadQueries()
            .addMigrations()
            .fallbackToDestructiveMigration()
            .build()

        mExpMsgDao = mExpDataBase.getExpMsgDao()
    }

    /**
     * The DAO insert is a blocking call, so it runs on whatever thread the calling coroutine is
     * using.
     */
    suspend fun insertExpMsg(expMsg: ExpMsg) {
        Logger.d("insertExpMsg expMsg:$expMsg")
        try {
            mExpMsgDao.insertExpMsg(expMsg)
        } catch (e: Exception) {
            Logger.e("insertExpMsg error:${e.message}")
        }
    }

    suspend fun setExpMsgStatus(id: String, status: Int) {
        Logger.d("setExpMsgStatus id:$id, status:$status")
        try {
            mExpMsgDao.setExpMsgStatus(id, status)
        } catch (e: Exception) {
            Logger.e("setExpMsgStatus error:${e.message}")
        }

    }

    suspend fun getFirstUnUploadExpMsg(): ExpMsg? {
        Logger.d("getFirstUnUploadExpMsg")
        // Stays null when the query throws, the same value as an empty queue.
        var expMsg: ExpMsg? = null
        try {
            expMsg = mExpMsgDao.getFirstUnUploadExpMsg()
        } catch (e: Exception) {
            Logger.e("getFirstUnUploadExpMsg error:${e.message}")
        }
        return expMsg
    }

    suspend fun getUnUploadExpMsgsCount(): Int {
        Logger.d("getUnUploadExpMsgsCount")
        // A failed query also yields 0, indistinguishable from having nothing pending.
        var count = 0;
        try {
            count = mExpMsgDao.getUnUploadExpMsgsCount()
        } catch (e: Exception) {
            Logger.e("getUnUploadExpMsgsCount error:${e.message}")
        }
        return count
    }

    /**
     * Only this method and deleteExpMsgsBeforeData lock this instance; the other methods take no
     * lock.
     */
    @Synchronized
    fun getUnUploadExpMsgsCountLiveData(): LiveData<Int> {
        Logger.d("getUnUploadExpMsgsCountLiveData")
        // Room's LiveData runs the count query itself while observed and re-emits whenever the
        // ExpMsg table changes.
        return mExpMsgDao.getUnUploadExpMsgsCountLiveData()
    }

    @Synchronized
    fun deleteExpMsgsBeforeData(date: String) {
        Logger.d("deleteExpMsgsBeforeData date:$date")
        try {
            mExpMsgDao.deleteExpMsgsBeforeData(date)
        } catch (e: Exception) {
            Logger.e("deleteExpMsgsBeforeData error:${e.message}")
        }
    }

    fun deleteExpMsgById(id: String) {
        Logger.d("deleteExpMsgById id:$id")
        try {
            mExpMsgDao.deleteExpMsg(id)
        } catch (e: Exception) {
            Logger.e("deleteExpMsgById error:${e.message}")
        }
    }
}
