/*
 * Keeps login and sampling-site fields in one private SharedPreferences file. Each field is a
 * property whose getter reads its key and whose setter writes it at once. The preferences object
 * is opened lazily from the application held by ApplicationStore, which must be set before the
 * first access.
 */
package com.selritec.healthApp

import android.content.Context
import android.content.SharedPreferences

import com.selritec.common.utils.ApplicationStore

private const val SP_NAME = "NatPortable"
private const val SP_USER_ID = "userId"
private const val SP_PERSON_TYPE = "sp_person_type"
private const val SP_APP_CODE = "appCode"
private const val SP_DETECTOR_TYPE = "sp_detector_type"
private const val SP_AREA_CODE = "areaCode"
private const val SP_INS_ID = "insId"
private const val SP_TOKEN = "token"
private const val SP_PASSWORD = "password"
private const val SP_SAM_ID = "samId"
private const val SP_SAM_NAME = "samName"
private const val SP_INST_NAME = "SP_INST_NAME"
private const val SP_SAMPLING_GROUP_NAME = "SP_SAMPLING_GROUP_NAME" //采样点类型
private const val SP_REGISTER = "register"
private const val SP_UN_CERTIFICATES_PHONE = "SP_UN_CERTIFICATES_PHONE"
private const val SP_UN_CERTIFICATES_ID = "SP_UN_CERTIFICATES_ID"
private const val SP_UN_CERTIFICATES_NAME = "SP_UN_CERTIFICATES_NAME"
private const val SP_UN_CERTIFICATES_FILE_PATH = "SP_UN_CERTIFICATES_FILE_PATH"

/**
 * 单例，数据存储在sp中，即使杀死app，sp中的数据依然存在
 */
object LoginInfoStore {

    /**
     * Opened on first property access. Every key below lives in this one file, so clear() wipes
     * all fields at once.
     */
    val sp: SharedPreferences by lazy {
        ApplicationStore.application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }


    /**
     * Reads fall back to an empty string when the key was never written; the !! holds because the
     * fallback is non-null and the setters take non-null strings.
     */
    var userId: String
        get() = sp.getString(SP_USER_ID, "")!!
        set(value) {
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a read right after already sees the new value.
            sp.edit().putString(SP_USER_ID, value).apply()
        }
    var personType: String
        get() = sp.getString(SP_PERSON_TYPE, "")!!
        set(value) {
            sp.edit().putString(SP_PERSON_TYPE, value).apply()
        }
    var appCode: String
        get() = sp.getString(SP_APP_CODE, "")!!
        set(value) {
            sp.edit().putString(SP_APP_CODE, value).apply()
        }
    /**
     * An unset detectorType reads as 0.
     */
    var detectorType: Int
        get() = sp.getInt(SP_DETECTOR_TYPE, 0)
        set(value) {
            sp.edit().putInt(SP_DETECTOR_TYPE, value).apply()
        }
    var areaCode: String
        get() = sp.getString(SP_AREA_CODE, "")!!
        set(value) {
            sp.edit().putString(SP_AREA_CODE, value).apply()
        }
    var password: String
        get() = sp.getString(SP_PASSWORD, "")!!
        set(value) {
            sp.edit().putString(SP_PASSWORD, value).apply()
        }
    var userToken: String
        get() = sp.getString(SP_TOKEN, "")!!
        set(value) {
            sp.edit().putString(SP_TOKEN, value).apply()
        }
    var insId: String
        get() = sp.getString(SP_INS_ID, "")!!
        set(value) {
            sp.edit().putString(SP_INS_ID, value).apply()
        }
    var samId: String
        get() = sp.getString(SP_SAM_ID, "")!!
        set(value) {
            sp.edit().putString(SP_SAM_ID, value).apply()
        }
    var samName: String
        get() = sp.getString(SP_SAM_NAME, "")!!
        set(value) {
            sp.edit().putString(SP_SAM_NAME, value).apply()
        }
    var instName: String
        get() = sp.getString(SP_INST_NAME, "")!!
        set(value) {
            sp.edit().putString(SP_INST_NAME, value).apply()
        }
    var samplingGroupName: String//采样点类型
        get() = sp.getString(SP_SAMPLING_GROUP_NAME, "")!!
        set(value) {
            sp.edit().putString(SP_SAMPLING_GROUP_NAME, value).apply()
        }
    /**
     * Unlike the other fields, register defaults to 1 when never stored, and it reads 1 again
     * after clear().
     */
    var register: Int
        get() = sp.getInt(SP_REGISTER, 1)
        set(value) {
            sp.edit().putInt(SP_REGISTER, value).apply()
        }

    /**
     * component1 to component3 let callers destructure the store, e.g. val (ins, sam, name) =
     * LoginInfoStore yields insId, samId and samName in that order, each read fresh from the
     * preferences.
     */
    operator fun component1(): String {
        return insId
    }

    operator fun component2(): String {
        return samId
    }

    operator fun component3(): String {
        return samName
    }

    /**
     * Removes every key in the file, including the undocumented fields below; afterwards strings
     * read as empty, detectorType as 0 and register as 1.
     */
    fun clear() {
        sp.edit().clear().apply()
    }

    /**
     * These four fields use their own keys in the same file, so they are saved and cleared
     * together with the login fields.
     */
    var undocumentedPhone: String
        get() = sp.getString(SP_UN_CERTIFICATES_PHONE, "")!!
        set(value) {
            sp.edit().putString(SP_UN_CERTIFICATES_PHONE, value).apply()
        }


    var undocumentedId: String
        get() = sp.getString(SP_UN_CERTIFICATES_ID, "")!!
        set(value) {
            sp.edit().putString(SP_UN_CERTIFICATES_ID, value).apply()
        }

    var undocumentedName: String
        get() = sp.getString(SP_UN_CERTIFICATES_NAME, "")!!
        set(value) {
            sp.edit().putString(SP_UN_CERTIFICATES_NAME, value).apply()
        }

    var undocumentePicPath: String
        get() = sp.getString(SP_UN_CERTIFICATES_FILE_PATH, "")!!
        set(value) {
            sp.edit().putString(SP_UN_CERTIFICATES_FILE_PATH, value).apply()
        }
}
