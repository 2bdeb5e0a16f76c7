package com.selritec.data.model

data class SamplePointShell(
    val samplings: List<SamplePointBean>
) {
    // A full page means more entries may follow
    fun hasMore(pageSize: Int): Boolean {
        // With pageSize 20, 20 entries returns true and 19 returns false.
        return samplings.size == pageSize
    }

}
