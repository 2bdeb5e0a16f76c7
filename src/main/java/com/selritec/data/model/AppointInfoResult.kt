/*
 * Holds a total record count plus a mutable list of appointment records.
 */
package com.selritec.data.model

data class AppointInfoResult(
    /**
     * 总条数
     */
    var count: Int,
    /**
     * 数据
     */
    var natNormalAppo: MutableList<AppointInfoBean>
)
