/*
 * Declares robot arm writing calls: start a write, read and add available counts, and fetch a
 * drawing result. Request bodies are string maps.
 */
package com.selritec.data.network.api

import com.selritec.data.model.RobotWritingAvailableRsp
import com.selritec.data.model.RobotWritingResultRsp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * getDrawIotsResult is a body-less GET whose String result is declared nullable.
 */
interface RobotArmApi {

    /**
     * 使用机械臂书写
     */
    @POST("robot/arm/use")
    suspend fun postRobotToWrite(@Body file: Map<String, String>): RobotWritingResultRsp

    /**
     * 获取可书写次数
     */
    @POST("robot/arm/getAvailableCount")
    suspend fun getWritingTimes(@Body file: Map<String, String>): RobotWritingAvailableRsp

    /**
     * 添加进可书写数量
     */
    @POST("robot/arm/addAvailableCount")
    suspend fun addWritingTimes(@Body file: Map<String, String>): Int

    /**
     * 获取绘制结果
     */
    @GET("robot/arm/getMsg")
    suspend fun getDrawIotsResult(): String?

}
