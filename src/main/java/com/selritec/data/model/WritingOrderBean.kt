/*
 * Holds one order's bean count, payment money, channel and date, all as strings.
 */
package com.selritec.data.model

data class WritingOrderBean(
    val beanCount: String,
    val paymentMoney: String,
    val paymentChannel: String,
    val paymentDate: String
)
