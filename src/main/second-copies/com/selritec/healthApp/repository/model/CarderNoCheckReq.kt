/*
 * Request body carrying a card number and name, with card type defaulting to "1".
 */
package com.selritec.healthApp.repository.model

data class CarderNoCheckReq(
    val cardNumber: String,
    val name: String,
    val cardType: String? = "1"
)
