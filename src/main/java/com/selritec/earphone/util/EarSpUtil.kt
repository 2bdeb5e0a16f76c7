/*
 * Persists the left and right earphone device names through getKv from MMKVOwner; each property
 * reads or writes its own fixed key on every access, with no caching.
 */
package com.selritec.earphone.util

import com.selritec.data.sp.MMKVOwner

object EarSpUtil : MMKVOwner() {
    var leftDeviceName: String?
        get() = getKv().decodeString(left)
        set(value) {
            getKv().encode(left, value)
        }

    var rightDeviceName: String?
        get() = getKv().decodeString(right)
        set(value) {
            getKv().encode(right, value)
        }

    private const val left = "ear_left_device_name"
    private const val right = "ear_right_device_name"
}
