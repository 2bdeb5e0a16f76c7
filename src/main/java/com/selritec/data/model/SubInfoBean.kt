package com.selritec.data.model

/**预约记录*/
data class SubInfoBean(
    var id: String="",
    var subscribeVaccineId: String="",
    var goToFluOrMulti: Int=-1,
    var subscribeVaccineSpecsId: String="",
    var personName: String="",
    val cardNumber: String="",
    var subscribeVaccineName: String="",
    var subscribeTime: String="",
    var subscribeInstName: String="",
    var subscribePoint: String="",
    var isNotify: Int=0
)
