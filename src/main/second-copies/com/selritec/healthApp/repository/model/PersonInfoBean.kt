/*
 * Holds a user's personal and family-relation details and is Serializable, so it can be written as
 * a serialized object.
 */
package com.selritec.healthApp.repository.model

import java.io.Serializable

/**
 * Only userId is fixed after construction; the last three fields are nullable and default to empty
 * strings.
 */
data class PersonInfoBean(
    val userId: String,//用户ID
    var personName: String,//姓名
    var age: String,//年龄
    var gender: String,//性别
    var personRelation: String,//家庭关系
    var telephone: String,//手机号
    var cardNumber: String,//证件号
    var cardType: String,//证件类型
    var openid: String,//用户的openId
    var userInfoUserId: String? = "",
    var captchaCode: String? = "",
    var captchaId: String? = ""
) : Serializable
