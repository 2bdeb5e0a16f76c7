/*
 * Receives an OkHttp download's outcome: a response, or a throwable whose call may be null.
 */
package com.selritec.supdate.core

import okhttp3.Call
import okhttp3.Response

interface DownloadCallback{
    fun onSuccess(call: Call, response: Response)
    fun onError(call: Call?, throwable: Throwable)
}
