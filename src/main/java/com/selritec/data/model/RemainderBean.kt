/*
 * Groups a date's morning and afternoon slot lists; totalRemainder may be null.
 */
package com.selritec.data.model

data class RemainderBean(
    val amAppoCrowd: String,
    val amInfo: List<RemainTimeInfo>,
    val date: String,
    val pmAppoCrowd: String,
    val pmInfo: List<RemainTimeInfo>,
    val totalRemainder: Int?
)
