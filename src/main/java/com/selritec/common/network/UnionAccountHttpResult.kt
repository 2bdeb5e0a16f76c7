/*
 * Adds nothing to HttpResult; it forwards code, message and data unchanged.
 */
package com.selritec.common.network

class UnionAccountHttpResult<T> constructor(code: Int,message: String, data: T):
    HttpResult<T>(code,message,data) {
}
