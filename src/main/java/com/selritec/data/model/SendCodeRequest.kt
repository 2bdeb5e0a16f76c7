/*
 * Pairs a phone number with a country code that defaults to "+86".
 */
package com.selritec.data.model

data class SendCodeRequest(
    val phone_number: String,
    val country_code: String = "+86",
) {
}
