/*
 * Models a response that carries a flag string and a message string.
 */
package com.selritec.common.network

data class CommonRsp(val flag: String, val msg: String)
