/*
 * Holds one person's identity, contact and relation details; being Serializable, an instance can
 * be serialized whole.
 */
package com.selritec.data.model

import java.io.Serializable

data class PersonInfoBean(
    val userId:String,
    var relationId:String?,
    var personName:String,
    var age:String,
    var gender:String,
    var personRelation:String,
    var telephone:String?,
    var cardNumber:String,
    var cardType:String,
    var userInfoUserId:String?=""
):Serializable
