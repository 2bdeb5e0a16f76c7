/*
 * Carries only the phone string as a one-field data class.
 */
package com.selritec.data.model

data class SendCodeReq(val phone: String)
