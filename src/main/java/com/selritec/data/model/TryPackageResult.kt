/*
 * Holds one record's id, user id, package type and status, all nullable strings.
 */
package com.selritec.data.model

data class TryPackageResult(
    val id: String?,
    val userId: String?,
    val packageType: String?,
    val status: String?
)
