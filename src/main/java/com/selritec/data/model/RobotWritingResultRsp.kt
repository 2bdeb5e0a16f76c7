package com.selritec.data.model

/** msg：错误信息
 */
data class RobotWritingResultRsp(val status: Int?, val msg: String?)
