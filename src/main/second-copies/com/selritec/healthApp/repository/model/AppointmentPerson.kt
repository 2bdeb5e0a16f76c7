/*
 * Holds one mutable record of person, location, appointment-slot and vaccine fields, all nullable,
 * so callers can create it with no arguments and fill it in field by field.
 */
package com.selritec.healthApp.repository.model

/**
 * Defaults differ by group: fields up to vaccineSpecsId start as empty strings (expensesType as
 * 0), the rest as null, so an unset value reads as "" in the first group and null in the second.
 * Fields typed Any? accept any value, so readers must check or cast them. Equality, hashCode and
 * copy cover every constructor property.
 */
data class AppointmentPerson(

    var cardNumberType: String? = "",
    var checkedPersonCardNumber: String? = "",
    var checkedPersonName: String? = "",
    var appoDate: String? = "",
    var appoPeriod: String? = "",
    var area:  String? = "",
    var subdistrictName:  String? = "",

    var neighborhood: String? = "",
    var beijingCensusRegister: String? = "",
    var beijingSocialSecurity: String? = "",
    var samId: String? = "",
    var provinceCode: String? = "",
    var province: String? = "",
    var cityCode: String? = "",
    var city: String? = "",
    var areaCode: String? = "",

    var subdistrictCode: String? = "",
    var neighborhoodCode: String? = "",
    var checkedPersonTelephone: String? = "",
    var wantVaccinateTypeName: String? = "",
    var wantVaccinateTypeCode: String? = "",
    var expensesType: Int? = 0,
    var vaccineDepotId: String? = "",
    var vaccinePointId: String? = "",
    var vaccineSpecsId: String? = "",

    var areaName: String? = null,
    var birthday: String? = null,
    var career: Any? = null,
    var careerCode: Any? = null,
    var checkedPersonDetailAddress: String? = null,
    var company: String? = null,
    var gender: String? = null,
    var originAddress: Any? = null,
    var originAreaCode: Any? = null,
    var originAreaName: Any? = null,
    var originCityCode: Any? = null,
    var originCityName: Any? = null,
    var originProvinceCode: Any? = null,
    var originProvinceName: Any? = null,
    var personClassification: String? = null

)
