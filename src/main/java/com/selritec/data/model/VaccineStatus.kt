package com.selritec.data.model

/**
 * 预约状态 1预约成功 2预约完成 3取消预约
 */
object VaccineStatus {
    /**
     * Plain Int codes matched against VaccineInfoBean.status: 1, 2, 3.
     */
    val vaccineSuccess: Int = 1
    val vaccineEnd: Int = 2
    val vaccineCancle: Int = 3
}
