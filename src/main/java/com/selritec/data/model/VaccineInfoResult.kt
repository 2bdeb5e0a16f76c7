package com.selritec.data.model

import java.util.LinkedList

/**
 * 疫苗预约信息
 */
data class VaccineInfoResult(
    var vaccine: LinkedList<VaccineInfoBean>,
    var flu: LinkedList<VaccineInfoBean>,
    var multi: LinkedList<VaccineInfoBean>
)
