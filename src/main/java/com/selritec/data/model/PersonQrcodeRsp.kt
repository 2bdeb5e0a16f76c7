/*
 * Wraps the single QR code string returned in a response.
 */
package com.selritec.data.model

data class PersonQrcodeRsp(val qrCode: String)
