/*
 * Wraps a single non-null integer count of times returned in a response.
 */
package com.selritec.data.model

data class DrawIotsTimesRsp(
    val times: Int
)
