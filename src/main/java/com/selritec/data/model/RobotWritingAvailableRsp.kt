package com.selritec.data.model

/** availableCount: 可写入次数
 */
data class RobotWritingAvailableRsp(val availableCount: Int?, val isShareLimitReached: Int?)
