/*
 * Heartbeat reply holding a flag, a message and an operation type.
 */
package com.selritec.data.model

data class HeartbeatRes(
    val flag: String,
    val msg: String,
    val operateType: String,
)
