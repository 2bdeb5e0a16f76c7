/*
 * Holds the card number of the person being checked, as request data.
 */
package com.selritec.healthApp.repository.model

data class NatInfoReq(
    val checkedPersonCardNumber: String
)
