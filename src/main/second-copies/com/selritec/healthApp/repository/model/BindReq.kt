/*
 * Request body that carries a single required encrypted data string.
 */
package com.selritec.healthApp.repository.model

data class BindReq(
        val encryptedData: String
)
