/*
 * Holds encrypted text; iv defaults to AESUtils.APP_KEY unless another value is given.
 */
package com.selritec.healthApp.repository.model

import com.selritec.common.utils.AESUtils

data class EncryptData(
    val encrypteData: String,
    val iv: String = AESUtils.APP_KEY
)
