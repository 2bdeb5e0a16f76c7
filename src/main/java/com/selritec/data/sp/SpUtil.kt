/*
 * Keeps the app's session data and settings in one MMKV store, each under a fixed key. Beans such
 * as the user, city and languages are written with encode and read back through decodeParcelable
 * with their class; strings and flags are stored directly. Readers return null or a fixed default
 * while nothing is stored. The generic put and getInt use caller-chosen keys in that same store.
 */
package com.selritec.data.sp

import com.selritec.data.model.CityBean
import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.UserBean
import com.tencent.mmkv.MMKV

object SpUtil {

    private const val userKey = "userKey"
    private const val cityKey = "city"
    private const val userAgreementKey = "userAgreementKey"
    private const val tokenKey = "token"
    private const val sourceLanguageKey = "sourceLanguage"
    private const val targetLanguageKey = "targetLanguage"
    private const val nicknameKey = "nickname"
    private const val oneDayPackageKey = "oneDayPackageState"
    private const val memberStatusKey = "memberStatus"
    private const val floatShowKey = "floatShow"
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

    fun setUser(user: UserBean?) = saveUser(user)

    /**
     * The JvmName is needed because the default getter name, getUser(), would clash on the JVM
     * with the getUser() function above; Java callers use user() instead.
     */
    val user: UserBean? @JvmName("user") get() = getUser()

    /**
     * Reads null until setToken has stored a value.
     */
    fun getToken(): String? = kv.decodeString(tokenKey)

    fun setToken(token: String?) {
        kv.encode(tokenKey, token)
    }

    val token: String? @JvmName("token") get() = getToken()

    fun saveCurrentCity(cityBean: CityBean) {
        kv.encode(cityKey, cityBean)
    }

    fun getCurrentCity(): CityBean? {
        // Returns null until a city has been saved.
        return kv.decodeParcelable(cityKey, CityBean::class.java)
    }

    /**
     * Renamed for the same JVM name clash as user.
     */
    val currentCity: CityBean? @JvmName("currentCity") get() = getCurrentCity()

    fun setAgreeToUserAgreement(isAgree: Boolean) {
        kv.encode(userAgreementKey, isAgree)
    }

    fun isAgreeToUserAgreement(): Boolean {
        // Reads as false until the user has agreed.
        return kv.decodeBool(userAgreementKey, false)
    }

    var isAgreeUserAgreement: Boolean
        /**
         * Java sees this getter as agreeUserAgreement(), and the setter writes through the same
         * key as setAgreeToUserAgreement.
         */
        @JvmName("agreeUserAgreement") get() = isAgreeToUserAgreement()
        set(value) = setAgreeToUserAgreement(value)

    fun saveSourceLanguage(language: HealthCountryBean) {
        kv.encode(sourceLanguageKey, language)
    }

    /**
     * Source and target languages are kept under separate keys, so either can be null while the
     * other is set.
     */
    fun getSourceLanguage(): HealthCountryBean? =
        kv.decodeParcelable(sourceLanguageKey, HealthCountryBean::class.java)

    fun saveTargetLanguage(language: HealthCountryBean) {
        kv.encode(targetLanguageKey, language)
    }

    fun getTargetLanguage(): HealthCountryBean? =
        kv.decodeParcelable(targetLanguageKey, HealthCountryBean::class.java)

    fun saveNickname(nickname: String?) {
        kv.encode(nicknameKey, nickname)
    }

    fun getNickname(): String? = kv.decodeString(nicknameKey)

    fun saveOneDayPackageState(state: Boolean) {
        kv.encode(oneDayPackageKey, state)
    }

    fun getOneDayPackageState(): Boolean = kv.decodeBool(oneDayPackageKey, false)

    /**
     * Renamed to avoid clashing with getOneDayPackageState(); reads false until saved.
     */
    val oneDayPackageState: Boolean @JvmName("oneDayPackageState") get() = getOneDayPackageState()

    fun setMemberStatus(status: String?) {
        kv.encode(memberStatusKey, status)
    }

    fun setFloatShow(show: Boolean) {
        kv.encode(floatShowKey, show)
    }

    // The floating entry shows until the user closes it.
    fun getFloatShow(): Boolean = kv.decodeBool(floatShowKey, true)

    fun put(key: String, value: Int) {
        kv.encode(key, value)
    }

    /**
     * Gives 0 for a missing key, so an absent key and a stored 0 read the same.
     */
    fun getInt(key: String): Int = kv.decodeInt(key, 0)
}
