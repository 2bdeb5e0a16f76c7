/*
 * Upload contract for one ExpMsg; subclasses supply the network call and its HttpResult.
 */
package com.selritec.common.exception.log.repo

import com.selritec.common.exception.log.ExpMsg
import com.selritec.common.network.CommonRsp
import com.selritec.common.network.HttpResult

abstract class AbsExpMsgRemoteDataSource {
    abstract suspend fun uploadExpMsg(expMsg: ExpMsg): HttpResult<CommonRsp>
}
