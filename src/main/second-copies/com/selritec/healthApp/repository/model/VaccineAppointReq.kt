package com.selritec.healthApp.repository.model

/**
 * 疫苗接种预约参数
 */
data class VaccineAppointReq(
    val cardId: String, //缴费卡号
    val name: String //实际缴费卡的名称
)
