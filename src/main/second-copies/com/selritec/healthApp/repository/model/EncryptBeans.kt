package com.selritec.healthApp.repository.model

import com.google.gson.Gson
import com.selritec.common.utils.AESUtils
import com.selritec.healthApp.manager.UserManager

/**
 * Serializes the phone number and the current user's id to JSON and AES-encrypts it.
 */
fun encryptJson(phone:String): String {
    val gson = Gson()
    val person = PersonInfo(telephone = phone,userInfoUserId = UserManager.user.value?.userid)
    val json = gson.toJson(person)

    return AESUtils.encrypt(json, AESUtils.APP_KEY)
}
