/*
 * Holds one card record as immutable fields; every field is a non-null String except batchNo and
 * xyBeanCount, which may be null.
 */
package com.selritec.data.model

/**
 * Times and durations stay raw Strings here, so nothing is parsed or checked on construction.
 */
data class SelritecCardBean(
    val addValidDays: String,
    val clientType: String,
    val createTime: String,
    val effectiveTime: String,
    val expirationTime: String,
    val id: String,
    val orderSn: String,
    val packageType: String,
    val payTime: String,
    val paymentWay: String,
    val platform: String,
    val remainDuration: String,
    val status: String,
    val userId: String,
    val batchNo: String?,
    val xyBeanCount: Int?
)
