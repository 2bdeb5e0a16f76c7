/*
 * Holds location codes, coordinates kept as strings, vaccine filters and paging in one value
 * object.
 */
package com.selritec.data.model

/**
 * Only areaCode is fixed once built; paging defaults to page 0 with 20 items.
 */
data class MultiSamplingReq(
    val areaCode: String = "",
    var cityCode: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var pageNum: Int = 0,
    var pageSize: Int = 20,
    var provinceCode: String = "",
    var subdistrictCode: String = "",
    var vaccineCode: String = "",
    var vaccineSpecsId: String = ""
)
