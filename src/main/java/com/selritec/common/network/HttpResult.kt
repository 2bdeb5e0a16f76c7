/*
 * Models a response envelope whose payload comes from "data" or "result"; codes 200 and 0 count as
 * success.
 */
package com.selritec.common.network

import com.google.gson.annotations.SerializedName

open class HttpResult<T>(
    val code: Int,
    var message: String,

    @SerializedName(value = "data", alternate = ["result"]) val data: T
) {
    fun isSuccess(): Boolean {
        return code == 200 || code == 0
    }
}
