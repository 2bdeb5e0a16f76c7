/*
 * Wraps a single card number as an immutable request payload.
 */
package com.selritec.data.model

data class NatInfoReq(val checkedPersonCardNumber: String)
