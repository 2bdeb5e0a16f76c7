/*
 * Keeps the recorder's settings in one private SharedPreferences file. The first-run, public-store
 * and rename flags use fixed keys, while the active record and the list order use keys ending in
 * the owner key, so each owner keeps its own values.
 */
package com.alvotix.audiorecorder.data

import android.content.Context

/** The recorder's settings, per owner key where they differ per user. */
class Prefs(context: Context) {
    private val sp = context.applicationContext.getSharedPreferences("audio_recorder_prefs", Context.MODE_PRIVATE)

    fun isFirstRun(): Boolean = sp.getBoolean("first_run", true)

    fun firstRunExecuted() = sp.edit().putBoolean("first_run", false).apply()

    var isStorePublic: Boolean
        get() = sp.getBoolean("store_public", false)
        set(value) = sp.edit().putBoolean("store_public", value).apply()

    var isAskToRename: Boolean
        get() = sp.getBoolean("ask_rename", true)
        set(value) = sp.edit().putBoolean("ask_rename", value).apply()

    /**
     * Returns -1 when this owner has no active record saved.
     */
    fun getActiveRecord(key: String): Int = sp.getInt("active_record_$key", -1)

    fun setActiveRecord(key: String, id: Int) = sp.edit().putInt("active_record_$key", id).apply()

    fun getRecordsOrder(key: String): Int = sp.getInt("records_order_$key", 0)

    fun setRecordsOrder(key: String, order: Int) = sp.edit().putInt("records_order_$key", order).apply()
}
