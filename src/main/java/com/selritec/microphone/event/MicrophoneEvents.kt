/*
 * Named LiveEventBus channel carrying the microphone connection state as a Boolean.
 */
package com.selritec.microphone.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

val micConnectEvent: Observable<Boolean> = LiveEventBus.get("micConnectEvent")
