/*
 * Remembers when each permission was last denied, keyed by its name in private shared preferences,
 * and tells callers whether the one-minute wait has passed. Reading the preferences first needs a
 * context from DeviceUtils, and the !! throws if none is available.
 */
package com.selritec.base.manager

import android.content.Context
import android.content.SharedPreferences
import com.selritec.common.utils.DeviceUtils

object PermissionState {
    private val sp: SharedPreferences by lazy {
        DeviceUtils.getContext()?.getSharedPreferences("permission", Context.MODE_PRIVATE)!!
    }
    private const val keyLocation = "keyLocation"
    private const val requestDelayTime = 1 * 60 * 1000L

    fun updatePermissionTime(permission: String) {
        sp.edit().putLong(permission, System.currentTimeMillis()).commit()
    }

    /**
     * A permission that was never stamped reads 0, so the elapsed time is far above the window and
     * requesting is allowed.
     */
    fun getPermissionTime(permission: String) = sp.getLong(permission, 0)

    // True once requestDelayTime has passed since the permission was last denied
    fun shouldRequestLocation(permission: String) =
        (System.currentTimeMillis() - getPermissionTime(permission)) > requestDelayTime

}
