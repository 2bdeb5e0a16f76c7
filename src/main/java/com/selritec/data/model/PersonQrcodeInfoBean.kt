/*
 * Carries a person's contact details with QR code text; hasLeft and hasRight default to false.
 */
package com.selritec.data.model

import java.io.Serializable

data class PersonQrcodeInfoBean (
    var personName:String,
    var telephone:String,
    var cardNumber:String,
    var qrcode:String,
    var hasLeft:Boolean?=false,
    var hasRight:Boolean?=false
):Serializable
