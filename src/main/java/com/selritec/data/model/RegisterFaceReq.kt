package com.selritec.data.model

/**
 * Every field is non-null, so each one must be supplied when building the request.
 */
data class RegisterFaceReq(
    val name: String,
    val instId: String,
    val cardType: String,       //证件类型
    val cardNumber: String,     //证件号
    val telephone: String,      //手机号码
    val job: String,            //职业
    val jobId: String,          //职业ID
    val status: String,         //状态
    val photoUrl: String,       //头像地址
    val createUserName: String  //创建人员姓名
)
