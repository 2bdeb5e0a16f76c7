/*
 * Holds one trade order as immutable values: consignee and member details, delivery and payment
 * methods, four price amounts, pay status, a delete flag, and who created and last updated it and
 * when.
 */
package com.selritec.data.model

data class WritingTradeOrderBean(
    val bizId: String,
    val consigneeAddressIdPath: String,
    val consigneeAddressPath: String,
    val consigneeMobile: String,
    val consigneeName: String,
    val createBy: String,
    val createTime: String,
    val deleteFlag: Boolean,
    val deliveryMethod: String,
    val discountPrice: Double,
    val flowPrice: Double,
    val freightPrice: Double,
    val goodsPrice: Double,
    val id: String,
    val memberId: String,
    val memberName: String,
    val payStatus: String,
    val paymentMethod: String,
    val platform: String,
    val sn: String,
    val updateBy: String,
    val updateTime: String
)
