/*
 * Immutable pair of strings, firmWareCode and protocolVersion, compared by value.
 */
package com.selritec.device.bean

data class FirmWareInfo(val firmWareCode: String, val protocolVersion: String)
