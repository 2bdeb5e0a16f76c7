/*
 * Request model carrying only an area string.
 */
package com.selritec.data.model

data class PromiseReq(val area:String)
