/*
 * Wraps a list of Record entries, one per payment.
 */
package com.selritec.data.model

data class WritingOrderListBean(
    val records: List<Record>
) {
    /**
     * Only count is numeric; the amount and pay time stay as formatted strings.
     */
    data class Record(
        val amountFormat: String,
        val clientType: String,
        val clientTypeDesc: String,
        val count: Int,
        val payTime: String,
        val paymentWay: String,
        val paymentWayDesc: String,
        val userId: String
    )
}
