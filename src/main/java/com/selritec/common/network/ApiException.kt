/*
 * Defines a runtime exception that carries a numeric error code beside its message, with negative
 * constants naming local failure categories.
 */
package com.selritec.common.network

class ApiException(
    val errorCode: Int,
    message: String?
) : RuntimeException(message) {

    companion object {
        const val ERROR_EMPTY_DATA = -1
        const val ERROR_JSON_PARSE = -2
        const val ERROR_NETWORK = -3
        const val ERROR_SSL = -4
        const val ERROR_UNKNOWN = -5
        const val ERROR_SERVER = -6
        const val ERROR_TOKEN_EXPIRED = -7
        const val ERROR_CUSTOM = -8
    }
}
