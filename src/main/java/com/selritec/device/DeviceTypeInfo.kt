/*
 * Pairs a DeviceType with the USB vendor and product IDs that identify it.
 */
package com.selritec.device

data class DeviceTypeInfo(val deviceType: DeviceType, val vendorId: Int, val productId: Int)
