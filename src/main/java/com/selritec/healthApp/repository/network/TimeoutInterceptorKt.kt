/*
 * Header names TimeoutInterceptor reads for per-request millisecond timeout overrides.
 */
@file:JvmName("TimeoutInterceptorKt")

package com.selritec.healthApp.repository.network

const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
const val READ_TIMEOUT = "READ_TIMEOUT"
const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
