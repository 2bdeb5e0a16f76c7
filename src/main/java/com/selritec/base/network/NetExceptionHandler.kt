/*
 * Hook for one error code. Returning true consumes the ApiException and stops the default onError
 * or toast.
 */
package com.selritec.base.network

import com.selritec.common.network.ApiException

interface NetExceptionHandler {
    fun handle(e: ApiException): Boolean
}
