package com.selritec.data.model

/**
 * 设备登录请求参数
 **/
data class DeviceParameter(

    var grant_type: String? = null,

    var client_id: String? = null,

    var client_secret : String? = null,

    var product_id: String? = null,

    var refresh_token : String? = null,

    var device_sn : String? = null,

    var device_info : String = "",

    )
