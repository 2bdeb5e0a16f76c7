/*
 * Phone number record; country_code is "+86" unless a caller passes another value.
 */
package com.selritec.healthApp.repository.model

data class SendCodeRequest(
    val phone_number: String,
    val country_code: String = "+86"
)
