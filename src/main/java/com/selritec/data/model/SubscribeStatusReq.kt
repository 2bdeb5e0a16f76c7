/*
 * Holds a name and card id; vaccineCode is optional and defaults to null.
 */
package com.selritec.data.model

data class SubscribeStatusReq(
    val name: String,
    val cardId: String,
    val vaccineCode: String? = null
)
