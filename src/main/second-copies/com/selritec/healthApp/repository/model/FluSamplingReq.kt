package com.selritec.healthApp.repository.model

/**
 * Coordinates are sent as strings; pageNum and pageSize must both be set.
 */
data class FluSamplingReq(
    val city: String,// - 城市名称"
    val fluTypeId: Int,//- 流感类型ID"
    val pageNum: Int,//- 分页起始值，必填"
    val pageSize: Int,//- 分页长度，必填"
    val latitude: String,//- 纬度"
    val longitude: String//- 经度"
)
