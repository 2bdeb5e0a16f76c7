/*
 * Covers the shop side: goods lists, quick trade creation, WeChat app payment, payment result,
 * order detail and redeem-code exchanges, all against URLConfig.orderUrl. orderApi builds the
 * client lazily through HttpManager. The string maps leave the required keys to callers, since the
 * interface fixes none of them.
 */
package com.selritec.data.network.api

import com.selritec.data.model.MemberSkuBean
import com.selritec.data.model.OrderDetailBean
import com.selritec.data.model.RedeemCodeResult
import com.selritec.data.model.RefuelingSkuBean
import com.selritec.data.model.WritingPayChoosesBean
import com.selritec.data.model.WritingTradeOrderBean
import com.selritec.data.model.WxPayOrderRsp
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * QueryMap entries become query parameters of the GET, while postTradeOrder sends its map as the
 * body; both redeem calls send their argument under the query name code, whatever the Kotlin
 * parameter is called.
 */
interface OrderApi {

    /**
     * 付费内容列表
     */
    @GET("buyer/goods/goods/xy-bean")
    suspend fun getPayGoods(): List<WritingPayChoosesBean>

    /**
     * 普通商品购买
     */
    @POST("buyer/trade/carts/create/trade/quick")
    suspend fun postTradeOrder(@Body params: Map<String, String>): WritingTradeOrderBean

    /**
     * 微信支付订单下单
     */
    @GET("buyer/payment/cashier/pay/WECHAT/APP")
    suspend fun createWXPayOrder(@QueryMap params: Map<String, String>): WxPayOrderRsp

    /**
     * 查询支付结果
     */
    @GET("buyer/payment/cashier/result")
    suspend fun getPayResult(@QueryMap params: Map<String, String>): Boolean

    /**
     * 查询订单详情
     */
    @GET("buyer/payment/cashier/tradeDetailxy")
    suspend fun queryOrderDetail(@QueryMap params: Map<String, String>): OrderDetailBean

    /**
     * 获取兑换码兑换结果
     */
    @GET("buyer/promotion/xyBean/exchange")
    suspend fun getRedeemCodeResult(@Query("code") memberRedeemCodeRsp: String): RedeemCodeResult

    /**
     * 兑换码兑换会员
     */
    @GET("buyer/promotion/vip/exchange")
    suspend fun exchangeMemberRedeemCode(@Query("code") memberRedeemCodeRsp: String): Any

    /**
     * 获取加油包列表
     */
    @GET("buyer/goods/goods/refuelPackageList")
    suspend fun getRefuelingBagList(): List<RefuelingSkuBean>


    /**
     * 会员商品列表
     */
    @GET("buyer/goods/goods/dataPackageList")
    suspend fun getMemberPlanList(): List<MemberSkuBean>


}

/**
 * Same lazy pattern as the other API files, pointed at the orderUrl base.
 */
val orderApi by lazy {
    HttpManager.createApi(OrderApi::class.java,URLConfig.orderUrl)
}
