/*
 * Holds text plus finished and vadEnded flags, all nullable without defaults.
 */
package com.selritec.data.model

data class AsrBean(
    val text: String?,
    val finished: Boolean?,
    val vadEnded: Boolean?
)
