/*
 * Integer status codes 1 to 3, matching the values listed for AppointInfoBean.status.
 */
package com.selritec.data.model

/**
 * 预约状态（1：正常预约；2：过期 3：取消）
 */
object AppointStatus {
    val appointSuccess = 1
    val appointEnd = 2
    val appointCancle = 3
}
