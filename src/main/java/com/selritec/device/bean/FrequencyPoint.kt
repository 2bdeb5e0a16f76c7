/*
 * Immutable value of three Int fields and a Float qValue, compared by value.
 */
package com.selritec.device.bean

data class FrequencyPoint(val frequency: Int, val type: Int, val gain: Int, val qValue: Float)
