/*
 * Immutable person record; userInfoUserId must be passed but may be null, while personRelation,
 * isChecked and personType fall back to defaults.
 */
package com.selritec.healthApp.repository.model

data class SavePersonReq(
    val personName: String,
    val cardType: String,
    val cardNumber: String,
    val telephone: String,
    val userInfoUserId: String?,
    val personRelation: String? = "1",
    val isChecked: Int = 0,
    val personType: Int = 1
)
