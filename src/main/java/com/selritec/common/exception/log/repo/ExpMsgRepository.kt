/*
 * Joins the local message queue to a remote uploader for exception messages. Most methods forward
 * unchanged to ExpMsgLocalDataSource. uploadExpMsgNow sends one message and sets its upload_status
 * to 1 only when the upload succeeds, which takes it out of the pending set. uploadExpMsg sends
 * without touching the database and turns thrown exceptions into Result.Error.
 */
package com.selritec.common.exception.log.repo

import androidx.lifecycle.LiveData
import com.selritec.common.base.BaseRepository
import com.selritec.common.data.Result
import com.selritec.common.data.succeeded
import com.selritec.common.exception.log.ExpMsg
import com.selritec.common.exception.toNatException
import com.selritec.common.network.CommonRsp
import com.selritec.common.network.toResult
import com.selritec.common.utils.Logger
import kotlinx.coroutines.Dispatchers

class ExpMsgRepository(
    private val localDataSource: ExpMsgLocalDataSource,
    private val remoteDataSource: AbsExpMsgRemoteDataSource
) : BaseRepository() {

    suspend fun insertExpMsg(expMsg: ExpMsg) {
        localDataSource.insertExpMsg(expMsg)
    }

    suspend fun setExpMsgStatus(id: String, status: Int) {
        localDataSource.setExpMsgStatus(id, status)
    }

    suspend fun getFirstUnUploadExpMsg(): ExpMsg? {
        return localDataSource.getFirstUnUploadExpMsg()
    }

    suspend fun getUnUploadExpMsgsCount(): Int {
        return localDataSource.getUnUploadExpMsgsCount();
    }

    fun getUnUploadExpMsgsCountLiveData(): LiveData<Int> {
        return localDataSource.getUnUploadExpMsgsCountLiveData();
    }

    fun deleteExpMsgsBeforeData(date: String) {
         localDataSource.deleteExpMsgsBeforeData(date);
    }

    fun deleteExpMsgById(id: String) {
        localDataSource.deleteExpMsgById(id);
    }

    //立即上传
    fun uploadExpMsgNow(msg: ExpMsg): LiveData<Result<CommonRsp>> {
        // The block's last expression, result, is what fire receives; the IO dispatcher and false
        // are passed through to BaseRepository's fire.
        return fire(Dispatchers.IO, false){
            val rsp = remoteDataSource.uploadExpMsg(msg);
            val result = rsp.toResult();
            if(result.succeeded){
                // For example, with three pending rows a successful upload drops the pending
                // count, and its LiveData, to 2.
                localDataSource.setExpMsgStatus(msg.id, 1);
            }else{
                // Relies on toResult producing a Result.Error whenever succeeded is false.
                val error = result as Result.Error
                Logger.d("uploadExpMsg error code ${error.exception.code}");
                Logger.d("uploadExpMsg error message ${error.exception.message}");
            }
            result
        }
    }

    /**
     * Leaves upload_status unchanged, so the caller must mark the row after success; otherwise
     * getFirstUnUploadExpMsg keeps returning it.
     */
    suspend fun uploadExpMsg(msg: ExpMsg): Result<CommonRsp>{
       try{
           val rsp = remoteDataSource.uploadExpMsg(msg)
           return rsp.toResult()
       }catch (e: Exception){
          return Result.Error(e.toNatException())
       }
    }
}
