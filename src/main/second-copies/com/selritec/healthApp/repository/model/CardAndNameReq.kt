/*
 * Request with a card number and a name; each new instance gets a fresh random UUID as requestId.
 */
package com.selritec.healthApp.repository.model

import java.util.UUID

data class CardAndNameReq(
        val checkedPersonCardNumber:String,
        val checkedPersonName:String,
        val requestId:String = UUID.randomUUID().toString(),
)
