/*
 * Groups image, code and depot-name fields with a list of VaccineSpec entries.
 */
package com.selritec.data.model

/**
 * Every field is nullable and defaults to null.
 */
data class MultiSubType(
    var briefImage: String? = null,
    var detailImage: String? = null,
    var vaccineCode: String? = null,
    var vaccineDepotName: String? = null,
    var vaccineSpecs: List<VaccineSpec>? = null
)
