package com.selritec.data.model

/**
 * 疫苗规格
 * @param vaccineSpecsId 规格id
 * @param vaccineSpecsName 规格名称
 */
data class VaccineSpec(
    var vaccineSpecsId: String? = null,
    var vaccineSpecsName: String? = null
)
