/*
 * Tracks one device's connection state and pushes every change to registered listeners.
 * updateState stores the new state and calls onStateChanged on each listener. onDeviceConnected
 * and onDeviceDisConnected go through updateState first and then fire onConnected or
 * onDisConnected, so a listener gets two callbacks per transition. The listener list is
 * copy-on-write, so iteration tolerates listeners being added or removed meanwhile, and state
 * reads are synchronized on the instance like updateState.
 */
package com.selritec.device.common.base

import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.interfaces.device.DeviceStateListener
import com.selritec.device.interfaces.device.SaiDevice
import com.selritec.device.model.DeviceInfo

import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseSaiDevice(val info: DeviceInfo) : SaiDevice {

    @Volatile
    protected var connectState = ConnectState.STATE_DISCONNECTED
    private val deviceStateListeners = CopyOnWriteArrayList<DeviceStateListener>()

    @Synchronized
    fun updateState(connectState: ConnectState) {
        this.connectState = connectState
        deviceStateListeners.forEach {
            it.onStateChanged(this, this.connectState)
        }
    }

    protected open fun onDeviceConnected() {
        // STATE_CONNECTINGED is the value isConnected tests for, so isConnected returns true after
        // this call.
        updateState(ConnectState.STATE_CONNECTINGED)
        deviceStateListeners.forEach {
            it.onConnected(this)
        }
    }

    protected open fun onDeviceDisConnected() {
        updateState(ConnectState.STATE_DISCONNECTED)
        deviceStateListeners.forEach {
            it.onDisConnected(this)
        }
    }

    override fun addStateListener(listener: DeviceStateListener) {
        if (!deviceStateListeners.contains(listener)) {
            deviceStateListeners.add(listener)
        }
    }

    override fun removeStateListener(listener: DeviceStateListener) {
        deviceStateListeners.remove(listener)
    }

    override val name: String get() {
        return info.deviceName
    }

    override val showName: String get() {
        return info.aliasName
    }

    @Synchronized
    override fun isConnected(): Boolean {
        return connectState == ConnectState.STATE_CONNECTINGED
    }

    @Synchronized
    override fun isDisConnected(): Boolean {
        return connectState == ConnectState.STATE_DISCONNECTED
    }

    @get:Synchronized
    override val state: ConnectState get() {
        return connectState
    }

    override val deviceInfo: DeviceInfo get() {
        return info
    }
}
