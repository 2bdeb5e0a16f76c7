/*
 * Each instance gets a fresh random UUID requestId unless one is given.
 */
package com.selritec.data.model

import java.util.UUID

data class CardAndNameReq(
    val checkedPersonCardNumber: String,
    val checkedPersonName: String,
    val requestId: String = UUID.randomUUID().toString()
)
