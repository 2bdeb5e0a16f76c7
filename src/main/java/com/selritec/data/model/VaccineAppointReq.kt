/*
 * Immutable card id and name pair, compared and hashed by value.
 */
package com.selritec.data.model

data class VaccineAppointReq(val cardId:String,val name:String)
