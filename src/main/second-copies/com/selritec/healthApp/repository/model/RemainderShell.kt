/*
 * Immutable record pairing one sample point's location, contact and price strings with its
 * RemainderBean list.
 */
package com.selritec.healthApp.repository.model

data class RemainderShell(
    val address: String,
    val distance: Double,
    val fluVaccinePrice: String,
    val hotline: String,
    val latitude: String,
    val longitude: String,
    val remainders: List<RemainderBean>,
    val remark: String,
    val samId: String,
    val samplePointName: String
)
