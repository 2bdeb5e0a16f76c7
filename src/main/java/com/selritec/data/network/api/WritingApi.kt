package com.selritec.data.network.api

import com.selritec.data.model.WritingOrderListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getYiDouCount decodes the response body directly as an Int. The order query is sent as a POST
 * body.
 */
interface WritingApi {

    /**
     * 获取伊逗点数
     * @param userId 用户身份(userId)
     * @return 点数
     */
    @GET("v1/availableTimes/getCountByUserId")
    suspend fun getYiDouCount(@Query("userId") userId: String): Int

    /**
     * 获取伊逗点数订单列表
     * @param params 查询订单列表参数
     * @return 订单列表数据
     */
    @POST("v1/availableTimes/buy/records/query")
    suspend fun getOrderList(@Body params: Map<String, String>): WritingOrderListBean

}
