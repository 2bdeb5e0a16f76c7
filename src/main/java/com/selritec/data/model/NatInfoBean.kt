/*
 * Carries a person's details, one check record and status codes; Serializable lets it travel as a
 * Java serialized object.
 */
package com.selritec.data.model

import java.io.Serializable

/**
 * auditTime and latestAppoStatus have no defaults, so callers must pass them; overDay defaults to
 * -1.
 */
data class NatInfoBean(
    var name: String = "",
    var cardNumber: String = "",
    var phone: String = "",
    var checkInstName: String? = "",
    var detCode: String = "",
    var checkTime: String = "",
    var checkResult: Int = 0,
    var overDay: Int = -1,
    var auditTime: String,
    var latestAppoStatus: Int
) : Serializable
