/*
 * Request keyed by samId; flag defaults to null when omitted.
 */
package com.selritec.data.model

data class RemainderReq(
    val samId: String,
    val flag: Boolean? = null
)
