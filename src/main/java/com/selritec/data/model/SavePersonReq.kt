/*
 * Fields for saving a person; personRelation defaults to "1" when not passed.
 */
package com.selritec.data.model

data class SavePersonReq(val personName: String, val cardType: String, val cardNumber: String, val telephone: String, val personRelation: String? = "1", val userId: String)
