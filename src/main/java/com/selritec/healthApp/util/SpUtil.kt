package com.selritec.healthApp.util

import com.selritec.healthApp.repository.model.CityBean
import com.selritec.healthApp.repository.model.UserBean
import com.tencent.mmkv.MMKV

object SpUtil {

    private const val userKey = "userKey"
    private const val cityKey = "city"
    private const val userAgreementKey = "userAgreementKey"
    /**
     * All values share the default MMKV instance, keyed by the constants above.
     */
    private val kv = MMKV.defaultMMKV()

    fun saveUser(user: UserBean?) {
        kv.encode(userKey, user)
    }

    fun getUser(): UserBean? {
        // Returns null when nothing has been stored under userKey.
        return kv.decodeParcelable(userKey, UserBean::class.java)
    }

    fun saveCurrentCity(cityBean: CityBean) {
        kv.encode(cityKey, cityBean)
    }

    fun getCurrentCity(): CityBean? {
        // Returns null until a city has been saved.
        return kv.decodeParcelable(cityKey, CityBean::class.java)
    }

    fun setAgreeToUserAgreement(isAgree: Boolean) {
        kv.encode(userAgreementKey, isAgree)
    }

    fun isAgreeToUserAgreement(): Boolean {
        // Reads as false until the user has agreed.
        return kv.decodeBool(userAgreementKey, false)
    }
}
