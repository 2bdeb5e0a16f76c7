/*
 * Holds one person's appointment details: identity card, name, date and period, province,
 * telephone, expenses type and vaccine depot, point and specs ids.
 */
package com.selritec.data.model

/**
 * Every field is nullable; the strings default to empty while expensesType defaults to null.
 */
data class AppointmentPerson(
    var cardNumberType: String? = "",
    var checkedPersonCardNumber: String? = "",
    var checkedPersonName: String? = "",
    var appoDate: String? = "",
    var appoPeriod: String? = "",
    var samId: String? = "",
    var provinceCode: String? = "",
    var province: String? = "",
    var checkedPersonTelephone: String? = "",
    var expensesType: Int? = null,
    var vaccineDepotId: String? = "",
    var vaccinePointId: String? = "",
    var vaccineSpecsId: String? = ""
)
