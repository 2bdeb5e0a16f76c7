/*
 * Mutable holder whose fields all default to empty strings; latitude and longitude may also be set
 * to null.
 */
package com.selritec.data.model

data class MultiRemainderReq(
    var appoVaccineId: String = "",
    var latitude: String? = "",
    var longitude: String? = "",
)
