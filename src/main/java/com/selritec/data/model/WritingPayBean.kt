/*
 * Pairs an integer amount with a preferential amount held as text.
 */
package com.selritec.data.model

data class WritingPayBean(
    val amount: Int,
    val preferentialAmount: String
)
