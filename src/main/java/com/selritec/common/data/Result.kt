/*
 * Outcome of an operation: either data or a NatException; succeeded tells them apart.
 */
package com.selritec.common.data

import com.selritec.common.exception.NatException

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: NatException) : Result<Nothing>()
}

val Result<*>.succeeded: Boolean
    get() = this is Result.Success
