/*
 * Receives an API call's outcome: response text or an error message.
 */
package com.selritec.supdate.core

interface Callback {
    fun onSuccess(result: String)
    fun onError(message: String)
}
