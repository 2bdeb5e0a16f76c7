/*
 * Keeps the time of the last location denial in the "permission" preferences file and uses it to
 * hold back repeated location requests.
 */
package com.selritec.common.manager

import android.content.Context
import android.content.SharedPreferences
import com.selritec.common.data.SpDelegate
import com.selritec.common.utils.DeviceUtils

object PermissionState {

    private const val keyLocation = "keyLocation"

    private var sp: SharedPreferences =
        DeviceUtils.context!!.getSharedPreferences("permission", Context.MODE_PRIVATE)

    private var permissionTime by SpDelegate(
        DeviceUtils.context!!.getSharedPreferences(
            "permission",
            Context.MODE_PRIVATE
        ),
        keyLocation, -1L
    )

    fun saveDeniedLocationTime(permission: String) {
        permissionTime = System.currentTimeMillis()
    }

    // Request again only after two days have passed since the last denial
    fun shouldRequestLocation(permission: String): Boolean {
        // The threshold is 172,800,000 ms, which fits in Int; while nothing has been saved the
        // stored default is -1, so the difference is huge and this returns true.
        return System.currentTimeMillis() - permissionTime > 24 * 60 * 60 * 1000 * 2
    }
}
