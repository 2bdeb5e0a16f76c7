/*
 * Holds appointment details as mutable Strings that default to empty, and is Serializable so whole
 * instances can be serialized.
 */
package com.selritec.data.model

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class SignInfoBean(
    var id: String  = "",
    var appoPointId: String = "",
    var personName: String = "",// 姓名
    var fluVaccineKindName: String = "",// 分类名称
    var appoDate: String = "",// 预约日期
    var appoPeriod: String = "",// 预约时间
    var fluVaccineVendor: String = "",// 疫苗提供商
    var fluSignPointAddress: String = "",// 接种点的地址
) : Serializable
