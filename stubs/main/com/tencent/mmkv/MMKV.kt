// Stand-in for MMKV (com.tencent:mmkv, served but native: its .so can't load on the JVM). Keeps the
// values in the running application's SharedPreferences file "mmkv.default", so they last across
// instances and starts; Parcelables are stored as their marshalled Parcel bytes in Base64.
package com.tencent.mmkv

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor() {

    private val prefs: SharedPreferences get() = app().getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)


    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: String?): Boolean =
        if (value == null) remove(key) else prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) return remove(key)
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = decodeString(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private fun remove(key: String): Boolean = prefs.edit().remove(key).commit()

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.absolutePath + "/mmkv"
        }

        private val default = MMKV()

        /** The running application, else the context given to initialize(). */
        @SuppressLint("PrivateApi")
        private fun app(): Context = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context? ?: context!!

        // Works without a call to initialize() first, unlike MMKV, which throws
        // IllegalStateException then; values go to the app's SharedPreferences, not MMKV's root
        // directory.
        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
