package com.selritec.device.model

/**
 * Groups a DeviceRecord with its child DeviceInfo entries; both fields can be reassigned.
 */
class DeviceHistory(var deviceRecord: DeviceRecord, var children: List<DeviceInfo>) {
    override fun toString(): String {
        return "DeviceHistory(deviceRecord=$deviceRecord, children=$children)"
    }
}
