package com.selritec.data.sp

import com.selritec.data.model.Auth

/**
 * The device login of the log-upload service, kept across starts.
 */
object LogConfig : MMKVOwner() {
    private const val authKey = "logAuth"

    var auth: Auth?
        get() = getKv().decodeParcelable(authKey, Auth::class.java)
        set(value) {
            getKv().encode(authKey, value)
        }
}
