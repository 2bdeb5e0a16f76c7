/*
 * One time-slot record; isExpired is an Int flag, not a Boolean.
 */
package com.selritec.data.model

data class RemainTimeInfo(
    val appoPeriod: String,
    val date: String,
    val intervalQuota: Int,
    val isExpired: Int,
    val number: Int
)
