package com.selritec.data.model

/**
 * 新冠检测站点查询
 */
data class Covid19SamplingReq(
    /**
     * 城市
     */
    var city: String? = "",
    /**
     * 纬度
     */
    var latitude: String? = "",
    /**
     * 经度
     */
    var longitude: String? = "",
    /**
     * 页码 , 默认为0
     */
    var pageNum: Int = 0,
    /**
     * 页大小 , 默认为50条
     */
    var pageSize: Int = 50
) {
}
