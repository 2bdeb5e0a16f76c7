/*
 * Heartbeat request body: the device ID plus a fresh random request ID for each instance.
 */
package com.selritec.healthApp.repository.model

import java.util.UUID

data class HeartbeatReq(val deviceId: String, val requestId: String = UUID.randomUUID().toString())
