/*
 * Exception with a numeric code; other throwables convert with code -1.
 */
package com.selritec.common.exception

class NatException(
    val code: Int,
    message: String?
) : Exception(message)

fun Throwable.toNatException(): NatException =
    this as? NatException ?: NatException(-1, message)
