/*
 * Holds one record of a checked person, their appointment, location codes and sample point. Every
 * property is a nullable var that defaults to null, so `User()` builds an empty record that can be
 * filled in field by field.
 */
package com.selritec.data.model

/**
 * As a data class, equals, hashCode, toString and copy use all these properties. Changing a var
 * after the object is stored in a hashed set or map changes its hash, and the entry can then no
 * longer be found.
 */
data class User(
        var age: Int? = null,
        var appoDate: String? = null,
        var appoPeriod: String? = null,
        var area: String? = null,
        var areaCode: String? = null,
        var areaName: Any? = null,
        var beijing_census_register: Any? = null,
        var beijing_social_security: Any? = null,
        var cardNumberType: String? = null,
        var career: Any? = null,
        var careerCode: Any? = null,
        var checkedPerson: String? = null,
        var checkedPersonCardNumber: String? = null,
        var checkedPersonDetailAddress: Any? = null,
        var checkedPersonName: String? = null,
        var checkedPersonTelephone: String? = null,
        var city: String? = null,
        var cityCode: String? = null,
        var company: Any? = null,
        var createTime: String? = null,
        var id: String? = null,
        var neighborhood: String? = null,
        var open_id: Any? = null,
        var personClassification: Any? = null,
        var province: String? = null,
        var provinceCode: String? = null,
        var samId: String? = null,
        var samplePointName: String? = null,
        var source: Any? = null,
        var status: Int? = null,
        var subdistrictName: String? = null,
        var instId: Any? = null,
        var instName: String? = null
)
