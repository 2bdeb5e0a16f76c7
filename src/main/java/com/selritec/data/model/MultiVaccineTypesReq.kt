/*
 * Wraps one required Int, vaccineTarget, in a value object.
 */
package com.selritec.data.model

data class MultiVaccineTypesReq(
    val vaccineTarget: Int
)
