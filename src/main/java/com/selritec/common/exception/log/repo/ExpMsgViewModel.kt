/*
 * Passes exception messages to an ExpMsgRepository supplied through init. Uploads return the
 * repository's LiveData result as is. Inserts run on the IO dispatcher in viewModelScope, so an
 * insert that is still running is cancelled when the model is cleared.
 */
package com.selritec.common.exception.log.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selritec.common.base.BaseViewModel
import com.selritec.common.data.Result
import com.selritec.common.exception.log.ExpMsg
import com.selritec.common.network.CommonRsp
import com.selritec.common.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExpMsgViewModel : BaseViewModel() {
    /**
     * init must run before either method, or lateinit access throws.
     */
    private lateinit var expMsgRepository: ExpMsgRepository

    fun init(expMsgRepository: ExpMsgRepository) {
        this.expMsgRepository = expMsgRepository
    }

    fun uploadExpMsg(msg: ExpMsg): LiveData<Result<CommonRsp>> {
        Logger.d("uploadExpMsg $msg")
        return expMsgRepository.uploadExpMsgNow(msg)
    }

    fun insertExpMsg(expMsg: ExpMsg) {
        Logger.d("insertExpMsg expMsg:$expMsg")
        viewModelScope.launch(Dispatchers.IO) {
            expMsgRepository.insertExpMsg(expMsg)
        }
    }
}
