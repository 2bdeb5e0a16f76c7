/*
 * Wraps one reportUrl string; equality and copy come from the data class.
 */
package com.selritec.data.model

data class ReportUrlRsp(val reportUrl: String)
