package com.selritec.device.bean

/**
 * 麦克和接收器的电量
 */
data class DevicePower(val id: Int, val power: Int, val state: Int)
