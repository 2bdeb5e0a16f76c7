/*
 * Mutable display record of one vaccine, built from a VaccineEnum entry by toVaccineBean.
 */
package com.selritec.data.model

data class VaccineBean(var name: String, var code: String, var desc: String, var subtitle: String, val target: Int, var icon: Int)
