/*
 * Paged query filtered by city and fluTypeId, with latitude and longitude passed as strings.
 */
package com.selritec.data.model

data class FluSamplingReq(
    val city: String,
    val fluTypeId: Int,
    val pageNum: Int,
    val pageSize: Int,
    val latitude: String,
    val longitude: String
)
