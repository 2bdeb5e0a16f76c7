package com.selritec.data.model

/**
 * The person the server saved (persons/save), as AddPersonRspToPersonInfoBeanMapper reads it.
 */
data class AddPersonRsp(
    val userId: String?,
    val personName: String,
    val gender: String?,
    val telephone: String,
    val cardNumber: String,
    val cardType: String
)
