/*
 * Exposes a shared LiveEventBus channel of tab indexes, which MainTranslateActivity observes to
 * switch tabs.
 */
@file:JvmName("MainTranslateActivityKt")

package com.selritec.healthApp.ui.main

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

val switchTabEvent: Observable<Int> = LiveEventBus.get("switchTabEvent")
