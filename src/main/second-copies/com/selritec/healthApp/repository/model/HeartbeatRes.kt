/*
 * Heartbeat response, with a flag, a message and an operation type, all as strings.
 */
package com.selritec.healthApp.repository.model

data class HeartbeatRes(val flag: String, val msg: String, val operateType: String)
