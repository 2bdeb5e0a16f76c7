/*
 * Result holding only one integer field, the total bean count.
 */
package com.selritec.data.model

data class RedeemCodeResult(
    val xyBeanNum: Int //夏雨豆总数
)
