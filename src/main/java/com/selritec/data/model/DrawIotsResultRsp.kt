/*
 * Wraps a single non-null drawingResult string returned in a response.
 */
package com.selritec.data.model

data class DrawIotsResultRsp(
     val drawingResult : String
)
