/*
 * Builds request parameters for order, payment, goods and redeem-code endpoints, split between
 * orderApi and writingApi. Payment and order-detail queries use string maps keyed by the order's
 * sn and fixed to the TRADE order type and APP client type. Calls that need the user read it from
 * SpUtil.getUser and send an empty userId when none is stored, without failing. A typical payment
 * flow places an order with postTradeOrder, turns its sn into a WeChat order with
 * createWXPayOrder, then checks the outcome with getPayResult or queryOrderDetail.
 */
package com.selritec.data.network.repository

import com.selritec.data.model.MemberSkuBean
import com.selritec.data.model.OrderDetailBean
import com.selritec.data.model.RedeemCodeResult
import com.selritec.data.model.RefuelingSkuBean
import com.selritec.data.model.WritingOrderListBean
import com.selritec.data.model.WritingPayChoosesBean
import com.selritec.data.model.WritingTradeOrderBean
import com.selritec.data.model.WxPayOrderRsp
import com.selritec.data.network.api.orderApi
import com.selritec.data.network.api.writingApi
import com.selritec.data.sp.SpUtil

object OrderRepository {
    //查询商品
    suspend fun getPayGoods(): List<WritingPayChoosesBean> {
        return orderApi.getPayGoods()
    }

    //查询支付结果
    suspend fun getPayResult(sn: String): Boolean {
        // Fixed keys for an app trade order; only sn varies. The overload below sends whatever map
        // the caller builds, so keys such as orderType must be supplied there.
        val parmasMap = mapOf(
            "orderType" to "TRADE",
            "sn" to sn,
            "clientType" to "APP"
        )
        return orderApi.getPayResult(parmasMap)
    }

    //查询支付结果
    suspend fun getPayResult(params: Map<String, String>): Boolean {
        return orderApi.getPayResult(params)
    }

    //查询订单列表
    suspend fun getOrderList(pageNum: Int, pageSize: Int): MutableList<WritingOrderListBean.Record> {
        // Every map value is a String, so pageNum and pageSize pass through toString; for example
        // pageNum 2 and pageSize 20 are sent as "2" and "20".
        val uid = SpUtil.getUser()?.userId ?: ""
        val parmasMap = mapOf(
            "userId" to uid,
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString()
        )
        // The order list and the YiDou count go through writingApi rather than orderApi.
        val result = writingApi.getOrderList(parmasMap)
        // Copies the records into a new MutableList, so callers can add or remove entries without
        // touching the response object.
        return result.records.toMutableList()
    }

    //下单接口
    suspend fun postTradeOrder(params: Map<String, String>): WritingTradeOrderBean {
        return orderApi.postTradeOrder(params)
    }

    /**
     * 获取易豆的数量
     */
    suspend fun getYiDouCount(): Int {
        val uid = SpUtil.getUser()?.userId ?: ""
        return writingApi.getYiDouCount(uid)
    }

    //校验兑换码
    suspend fun getRedeemCodeResult(code: String): RedeemCodeResult {
        return orderApi.getRedeemCodeResult(code)
    }

    //创建微信支付订单
    suspend fun createWXPayOrder(sn: String): WxPayOrderRsp {
        // Uses the same three keys as getPayResult, plus the payment method, the payment client
        // and the business line id. The payment method and client are fixed here and cannot be set
        // by the caller.
        val parmasMap = mapOf(
            "orderType" to "TRADE",
            "sn" to sn,
            "clientType" to "APP",
            "paymentMethod" to "WECHAT",    // 写死
            "paymentClient" to "APP",       // 写死
            "businessLineId" to "xyxz"
        )
        return orderApi.createWXPayOrder(parmasMap)
    }

    //获取订单详情
    suspend fun queryOrderDetail(sn: String): OrderDetailBean {
        // Same keys as createWXPayOrder except the two payment keys. Reusing this shape keeps both
        // lookups tied to the same sn.
        val parmasMap = mapOf(
            "orderType" to "TRADE",
            "sn" to sn,
            "clientType" to "APP",
            "businessLineId" to "xyxz"
        )
        return orderApi.queryOrderDetail(parmasMap)

    }

    /**
     * 获取会员套餐列表
     */
    suspend fun getMemberPlanList(): List<MemberSkuBean> {
        return orderApi.getMemberPlanList()
    }

    /**
     * 获取加油包套餐列表
     */
    suspend fun getRefuelingBagList(): List<RefuelingSkuBean> {
        return orderApi.getRefuelingBagList()
    }
    /**
     * 兑换会员兑换码
     */
    suspend fun exchangeMemberRedeemCode(code: String): Any {
        return orderApi.exchangeMemberRedeemCode(code)
    }
}
