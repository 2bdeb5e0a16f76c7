/*
 * Helpers for LiveData observing, conditional chaining, toasts, Gson conversion, and
 * AES-encrypting any object into an EncryptData.
 */
package com.selritec.base.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.selritec.base.EncryptData
import com.selritec.common.utils.AESUtils
import com.selritec.common.utils.Logger
import java.lang.reflect.Type

fun <T> LifecycleOwner.observe(ld: LiveData<T>, observer: Observer<T>) {
    ld.observe(this, observer)
}

/**
 * Returns the receiver when isValid holds; otherwise runs invalidAction on it and returns null, so
 * 5.checkIf(false) gives null.
 */
fun <T> T.checkIf(isValid: Boolean, invalidAction: (T) -> Unit = {}): T? {
    if (isValid.not()) {
        invalidAction(this)
        return null
    }
    return this
}

fun showToast(msg: String) {
    ToastUtils.show(msg)
}

fun Any.toEncryptData(): EncryptData {
    val json = Gson().toJson(this)
    Logger.i("加密前json:$json")
    // A fresh IV per call is stored next to the ciphertext in the result.
    val iv = AESUtils.newIv()
    val data = AESUtils.encrypt2(json, "AES_KEY_PLACEHOLDER", iv)
    return EncryptData(data, iv)
}

/**
 * Compares with ==, so 3.belong(1, 3) is true and no arguments give false.
 */
fun <T> T.belong(vararg s: T): Boolean {
    s.forEach {
        if (it == this) return true
    }
    return false
}

private val gson = Gson()

fun Any.toJson(): String {
    return gson.toJson(this)
}


fun <T> String?.toBean(clazz: Class<T>): T? {
    // Null or blank input returns null without parsing.
    if (isNullOrBlank())
        return null
    return Gson().fromJson(this, clazz)
}
fun <T> String?.toBean(type: Type): T? {
    if (isNullOrBlank())
        return null
    return Gson().fromJson(this, type)
}
