package com.selritec.data.sp

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Base of the objects that keep their values in the default MMKV store.
 */
open class MMKVOwner {
    fun getKv(): MMKV = MMKV.defaultMMKV()

    /** Strings are kept as they are, other values as their JSON. */
    fun put(key: String, value: Any?) {
        getKv().encode(key, if (value == null || value is String) value as String? else Gson().toJson(value))
    }

    fun getString(key: String, defaultValue: String? = null): String? =
        getKv().decodeString(key) ?: defaultValue
}
