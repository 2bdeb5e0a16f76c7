/*
 * Converts response envelopes into Result values and pulls readable messages out of JSON-array
 * error bodies.
 */
@file:JvmName("HttpResultKt")

package com.selritec.common.network

import com.selritec.common.data.Result
import com.selritec.common.exception.NatException
import com.selritec.common.utils.Logger
import org.json.JSONArray
import org.json.JSONException

fun <T> HttpResult<T>.toResult(): Result<T> {
    // Only 200 yields Success; any other code takes its errorCodeMap text when it has an entry,
    // else the server message.
    return when (code) {
        // success
        200 -> Result.Success(data)
        // error
        else -> {
            when {
                errorCodeMap.containsKey(code) -> {
                    Result.Error(NatException(code, errorCodeMap[code]))
                }
                else -> {
                    Logger.d("errorMessage : $message")
                    Result.Error(NatException(code, message))
                }
            }
        }
    }
}


/**
 * Arrays of two or more elements are returned whole; a one-element array yields its object's
 * "message"; unparsable text, an empty array or a missing field returns the input unchanged.
 */
fun String?.parseErrorMessage(): String? {
    try {
        if (JSONArray(this).length() > 1) {
            return this
        }
        return JSONArray(this).getJSONObject(0).getString("message")
    } catch (e: JSONException) {
    }
    return this
}

fun <T> UnionAccountHttpResult<T>.toResult(): Result<T> {
    return when (code) {
        200 -> Result.Success(data)
        else -> Result.Error(NatException(code, message))
    }
}
