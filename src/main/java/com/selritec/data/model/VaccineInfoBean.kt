package com.selritec.data.model

import java.io.Serializable

/**
 * 疫苗预约信息
 */
data class VaccineInfoBean(
    var id: String = "",
    var checkedPersonName: String = "", // 被检查人员
    var checkedPersonCardNumber: String = "", // 被检查人员证件号
    var phone: String = "", // 预约手机号
    var vaccineName: String = "", // 疫苗
    var vaccineSpecsName: String = "", // 规格
    var samplePointName: String = "", // 采样点
    var appoDate: String = "", // 预约日期
    var createTime: String = "", // 创建
    var appoPeriod: String = "", // 时段
    var status: Int, // 预约状态
    var checkedPerson: String, // 被预约人
    var type: String? = VaccineType.vaccine
) : Serializable
