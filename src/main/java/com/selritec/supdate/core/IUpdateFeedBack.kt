/*
 * Reports an update attempt's version, duration, result code and description.
 */
package com.selritec.supdate.core

interface IUpdateFeedBack {
    fun onFeedback(version: String,
                   duration: Long,
                   updateRes: Int,
                   description: String)
}
