/*
 * Immutable data class wrapping one captchaId string.
 */
package com.selritec.healthApp.repository.model

data class SendCodeRsq(
    val captchaId: String
)
