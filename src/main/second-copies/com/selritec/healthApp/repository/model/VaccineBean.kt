package com.selritec.healthApp.repository.model

/**
 * 疫苗列表
 */
data class VaccineBean(
    var name: String,
    var code: String,
    var desc: String,
    var subtitle: String,
    val target: Int,
    var icon: Int
)
