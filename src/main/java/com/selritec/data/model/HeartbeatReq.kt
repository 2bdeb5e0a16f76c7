/*
 * Heartbeat request; each instance gets a fresh random UUID request id.
 */
package com.selritec.data.model

import java.util.UUID

data class HeartbeatReq(
    val deviceId: String,
    val requestId: String = UUID.randomUUID().toString()
)
