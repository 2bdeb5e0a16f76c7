/*
 * Holds three shared LiveEventBus channels, keyed by name, where earphone, battery power and
 * microphone connection-state updates are posted and observed.
 */
package com.selritec.usbdevice.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.selritec.device.bean.DevicePower
import com.selritec.device.bean.DeviceState

object MicEvents {
    val earphoneEvent: Observable<Int> = LiveEventBus.get<Int>("EarphoneEvent")

    val powerChangeEvent: Observable<List<DevicePower>> = LiveEventBus.get<List<DevicePower>>("PowerChangeEvent")

    val micConnectStateEvent: Observable<List<DeviceState>> = LiveEventBus.get<List<DeviceState>>("MicConnectStateEvent")
}
