/*
 * Exposes the shared LiveEventBus channel keyed "EARPHONE_EVENT", through which EarphoneEvent
 * values are posted and observed.
 */
package com.selritec.earphone.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

val earphoneEvent: Observable<EarphoneEvent> = LiveEventBus.get<EarphoneEvent>("EARPHONE_EVENT")
