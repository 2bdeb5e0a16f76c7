/*
 * Immutable value of three Int fields plus muteState, which may be null.
 */
package com.selritec.device.bean

data class DeviceState(val state: Int, val rssi: Int, val power: Int, val muteState: Int?)
