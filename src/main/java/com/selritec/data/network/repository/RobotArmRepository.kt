/*
 * Wraps the robot-arm API calls. Each request except the draw-result query adds the stored user's
 * id to a string map of parameters.
 */
package com.selritec.data.network.repository

import com.selritec.data.model.RobotWritingAvailableRsp
import com.selritec.data.model.RobotWritingResultRsp
import com.selritec.data.network.api.robotArmApi
import com.selritec.data.sp.SpUtil

object RobotArmRepository {
    suspend fun getWritingTimes(): RobotWritingAvailableRsp {
        // The id falls back to an empty string when no user is stored, so the request is still
        // sent.
        val userId = SpUtil.getUser()?.userId ?: ""
        val params = mapOf(
            "userId" to userId
        )
        return robotArmApi.getWritingTimes(params)
    }

    suspend fun addWritingTimes(): Int {
        val userId = SpUtil.getUser()?.userId ?: ""
        val params = mapOf(
            "userId" to userId
        )
        // Returns the service's Int reply as it arrives; this layer does not interpret it.
        return robotArmApi.addWritingTimes(params)
    }
    
    suspend fun getDrawIotsResult(): String? {
        return robotArmApi.getDrawIotsResult()
    }
    
    /**
     * Sends the device id, the device name and the message text to the writing endpoint, together
     * with the user id, as one string map.
     */
    suspend fun postRobotToWrite(devId: String, devName: String, msg: String): RobotWritingResultRsp {
        val userId = SpUtil.getUser()?.userId ?: ""
        val params = mapOf(
            "userId" to userId,
            "devId" to devId,
            "devName" to devName,
            "msg" to msg
        )
        return robotArmApi.postRobotToWrite(params)
    }
}
