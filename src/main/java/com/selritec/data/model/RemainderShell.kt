/*
 * Holds one sample point's address, distance, string coordinates, contact and price fields, plus
 * RemainderBean entries.
 */
package com.selritec.data.model

data class RemainderShell(
    val address: String, val distance: Double, val fluVaccinePrice: String, val hotline: String, val latitude: String, val longitude: String, val remainders: List<RemainderBean>,
    val remark: String, val samId: String, val samplePointName: String
)
