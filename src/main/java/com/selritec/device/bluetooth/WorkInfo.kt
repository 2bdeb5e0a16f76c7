package com.selritec.device.bluetooth

/**
 * Holds mutable timing settings for receive waits, the receive repeat count and write spacing.
 */
class WorkInfo(
    // 接收间隔
    var receiveWaitTime: Long = 100,
    // 重复接收次数
    var receivedWaitTimes: Long = 100,
    // 发送间隔
    var writeWaitTime: Long = 50
)
