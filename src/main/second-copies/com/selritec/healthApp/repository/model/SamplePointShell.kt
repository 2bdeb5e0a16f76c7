/*
 * Holds one page of SamplePointBean items for paging checks.
 */
package com.selritec.healthApp.repository.model

data class SamplePointShell(
    val samplings: List<SamplePointBean>
) {
    /**
     * A full page counts as having more: 10 items with pageSize 10 returns true.
     */
    fun hasMore(pageSize: Int) = samplings.size == pageSize
}
