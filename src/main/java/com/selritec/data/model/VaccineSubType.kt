package com.selritec.data.model

/**
 * A vaccine sub-type (specification or virus type) offered for booking.
 */
data class VaccineSubType(val id: String, val name: String)
