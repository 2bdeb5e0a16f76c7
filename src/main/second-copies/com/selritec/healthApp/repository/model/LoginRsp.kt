/*
 * Login response carrying the auth token, the bound institution names and the app code.
 */
package com.selritec.healthApp.repository.model

data class LoginRsp(
    val token: String,//- 鉴权token"
    val deviceInstName: String,//: - 设备绑定医疗机构名称",
    val accountInstName: String,//- 账号绑定医疗机构名称",
    val appCode: String//- 登录英文简码"
)
