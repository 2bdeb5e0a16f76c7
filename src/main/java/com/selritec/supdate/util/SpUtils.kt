package com.selritec.supdate.util

import android.app.Application
import android.content.Context
import com.selritec.supdate.data.UPDATE_NAME

/**
 * The update state kept across starts (the version of the last check), in the app's "supdate"
 * preferences. With no application every read gives the default and every write is dropped.
 */
object SpUtils {

    fun getString(key: String, default: String, app: Application?): String =
        app?.getSharedPreferences(UPDATE_NAME, Context.MODE_PRIVATE)?.getString(key, default) ?: default

    fun putString(key: String, value: String, app: Application?) {
        app?.getSharedPreferences(UPDATE_NAME, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    fun remove(key: String, app: Application?) {
        app?.getSharedPreferences(UPDATE_NAME, Context.MODE_PRIVATE)?.edit()?.remove(key)?.apply()
    }
}
