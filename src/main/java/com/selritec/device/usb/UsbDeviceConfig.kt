package com.selritec.device.usb

/**
 * Usb设备配置
 */
data class UsbDeviceConfig(
    val interfaceClass: Int, // 接口号
    val endpointOut: Int, // 单片机接收的端点地址, 主机发送出去的端点地址
    val endpointIn: Int, // 单片机发送出来的端点地址, 主机接收的端点地址
    val bufferLength: Int, // 单次传输的最大长度
    val timeOutTime: Int = 2000
)
