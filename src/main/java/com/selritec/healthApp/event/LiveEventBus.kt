/*
 * Declares one app-wide LiveEventBus channel that carries String payloads for user-info updates.
 */
package com.selritec.healthApp.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

val updateUserInfoEvent: Observable<String> = LiveEventBus.get("updateUserInfoEvent")
