package com.selritec.healthApp.repository.model

/**
 * Coordinates default to empty strings, not null, but accept null.
 */
data class MultiRemainderReq(
    var appoVaccineId: String = "",//- 申请id 必填",
    var latitude: String? = "",//- 纬度",
    var longitude: String? = ""//- 经度",
)
