/*
 * Holds price, months and original price as strings; callers must parse them before doing
 * arithmetic.
 */
package com.selritec.data.model

data class MemberSkuBean (
    val skuId: String,
    val price: String,
    val months: String,
    val title: String,
    val originalPriceStr: String,
)
