/*
 * Holds order details with every amount and time kept as plain strings.
 */
package com.selritec.data.model

data class OrderDetailBean(
    val autoCancel: String,
    val createTime: String,
    val detail: String,
    val orderSns: String,
    val price: String,
    val support: List<String>,
    val title: String,
    val walletValue: String,
)
