/*
 * Mutable top-level session values, each starting empty, shared process-wide without
 * synchronization.
 */
package com.selritec.common.network

var natToken: String = ""
//登录的用户名
var nickName:String?=""
var deviceInstName=""
var accountInstName=""
