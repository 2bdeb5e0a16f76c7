package com.selritec.data.model

/**
 * A flu vaccine type offered for booking.
 */
data class VirusType(val id: Int, val name: String)
