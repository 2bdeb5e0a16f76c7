/*
 * Holds a single encrypted string as the whole request payload.
 */
package com.selritec.data.model

data class BindReq(
    val encryptedData: String
)
