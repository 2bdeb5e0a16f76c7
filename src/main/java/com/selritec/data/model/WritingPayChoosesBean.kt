/*
 * Describes one payment choice by count and price; skuId may be omitted.
 */
package com.selritec.data.model

data class WritingPayChoosesBean(
    val count: String,
    val price: String,
    val skuId: String = ""
)
